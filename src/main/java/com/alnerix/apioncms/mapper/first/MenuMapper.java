/*
 * MapStruct interface that turns a menu entity into a MenuResponseDTO; subMenu is ignored, so
 * callers must fill it themselves.
 */
package com.alnerix.apioncms.mapper.first;

import com.alnerix.apioncms.dto.response.first.MenuResponseDTO;
import com.alnerix.apioncms.entities.first.WebKhMenuEntity;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.springframework.stereotype.Component;

@Component
@Mapper(componentModel = "spring")
public interface MenuMapper {

    @Mapping(target = "subMenu", ignore = true)
    MenuResponseDTO entityToDto(WebKhMenuEntity menuEntity);
}
