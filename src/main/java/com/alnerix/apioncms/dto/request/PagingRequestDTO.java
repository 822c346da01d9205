package com.alnerix.apioncms.dto.request;

import lombok.Getter;
import lombok.Setter;

/**
 * Bound from the query parameters page, size, sortBy and isASC; PageableInit fills the gaps.
 */
@Getter
@Setter
public class PagingRequestDTO {

    private Integer page;
    private Integer size;
    private String sortBy;
    private Boolean isASC;
}
