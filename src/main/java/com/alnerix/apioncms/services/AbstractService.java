/*
 * Declares shared helpers that build Spring Data page requests and resolve messages and the
 * language from the current locale.
 */
package com.alnerix.apioncms.services;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface AbstractService {


    Pageable getPageable(Integer offset, Integer limit, boolean ascending, String by);

    Pageable getPageable(Integer offset, Integer limit, Sort sort);

    Pageable getPageable(Integer offset, Integer limit);

    String getMessageSource(String message);

    String getLanguage();

}
