/*
 * Declares the conversion of one menu entity into its response DTO. subMenu is ignored, so any
 * nesting must be filled in by the caller.
 */
package com.alnerix.apioncms.mapper.thinh;

import com.alnerix.apioncms.dto.response.thinh.MenuThinhResponseDTO;
import com.alnerix.apioncms.entities.thinh.WebKhMenuThinhEntity;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.springframework.stereotype.Component;

@Component
@Mapper(componentModel = "spring")
public interface MenuThinhMapper {

    @Mapping(target = "subMenu", ignore = true)
    MenuThinhResponseDTO entityToDto(WebKhMenuThinhEntity entity);
}
