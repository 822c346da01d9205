/*
 * Builds a PagingResponseDTO from three paging numbers and copies only the non-null ones.
 */
package com.alnerix.apioncms.mapper;

import com.alnerix.apioncms.dto.response.PagingResponseDTO;

import org.springframework.stereotype.Component;

@Component
public class PagingMapperImpl implements PagingMapper {

    @Override
    public PagingResponseDTO createPagingResponse(Integer totalPages, Integer page, Integer size) {
        // Returns null only when all three values are null. For example, (null, 2, 10) yields a
        // DTO with page 2 and size 10 and leaves totalPages at its default.
        if ( totalPages == null && page == null && size == null ) {
            return null;
        }

        PagingResponseDTO pagingResponseDTO = new PagingResponseDTO();

        if ( totalPages != null ) {
            pagingResponseDTO.setTotalPages( totalPages );
        }
        if ( page != null ) {
            pagingResponseDTO.setPage( page );
        }
        if ( size != null ) {
            pagingResponseDTO.setSize( size );
        }

        return pagingResponseDTO;
    }
}
