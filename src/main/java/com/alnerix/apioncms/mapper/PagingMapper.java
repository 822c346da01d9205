/*
 * MapStruct interface whose componentModel "spring" makes the implementation, PagingMapperImpl
 * here, injectable as a Spring bean.
 */
package com.alnerix.apioncms.mapper;

import com.alnerix.apioncms.dto.response.PagingResponseDTO;

import org.mapstruct.Mapper;
import org.springframework.stereotype.Component;

@Component
@Mapper(componentModel = "spring")
public interface PagingMapper {
    /**
     * Each parameter fills the PagingResponseDTO property of the same name.
     */
    PagingResponseDTO createPagingResponse(Integer totalPages, Integer page, Integer size);
}
