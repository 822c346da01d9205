/*
 * Paging metadata for list replies. page is zero-based when it is filled from a Spring Data Page.
 */
package com.alnerix.apioncms.dto.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PagingResponseDTO {

    private int totalPages;

    private int page;

    private int size;

}
