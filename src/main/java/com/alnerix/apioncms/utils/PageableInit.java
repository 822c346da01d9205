/*
 * Turns a PagingRequestDTO into a Spring Pageable, filling defaults for missing values.
 */
package com.alnerix.apioncms.utils;

import com.alnerix.apioncms.dto.request.PagingRequestDTO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public class PageableInit {

    private PageableInit() {}

    public static Pageable getPageable(PagingRequestDTO pagingRequestDTO)  {
        // Null page becomes 0 and a null or non-positive size becomes 10; a negative page is
        // passed on and PageRequest.of rejects it. Example: page null, size 0, sortBy "name",
        // isASC false gives page 0 of size 10 sorted by name descending.
        int page = pagingRequestDTO.getPage() != null ? pagingRequestDTO.getPage() : 0;
        int size = pagingRequestDTO.getSize() != null && pagingRequestDTO.getSize() > 0
            ? pagingRequestDTO.getSize()
            : 10;
        String sortBy = pagingRequestDTO.getSortBy();
        Boolean isASC = pagingRequestDTO.getIsASC() != null ? pagingRequestDTO.getIsASC() : Boolean.TRUE;
        if (StringUtils.isBlank(sortBy)) {
            return PageRequest.of(page, size);
        }
        if (Boolean.TRUE.equals(isASC)) {
            return PageRequest.of(page, size, Sort.by(sortBy));
        }
        return PageRequest.of(page, size, Sort.by(sortBy).descending());
    }
}
