/*
 * Builds Spring Data PageRequest objects from paging values, and resolves messages and the
 * language code from the locale bound to the current thread.
 */
package com.alnerix.apioncms.services.impl;

import com.alnerix.apioncms.services.AbstractService;

import java.util.Locale;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

@RequiredArgsConstructor
public class AbstractServiceImpl implements AbstractService {

    private final MessageSource messageSource;

    /**
     * offset is passed as a zero-based page index, not a row count: offset 2 with limit 10 selects
     * rows 20 to 29. PageRequest.of rejects a negative page or a size below 1, and a null Integer
     * fails on unboxing.
     */
    @Override
    public Pageable getPageable(Integer offset, Integer limit, boolean ascending, String by) {
        // A null or blank field name gives an unsorted request.
        if (StringUtils.isNotBlank(by)) {
            Sort sortable = null;
            if (ascending) {
                sortable = Sort.by(by).ascending();
            } else {
                sortable = Sort.by(by).descending();
            }
            return PageRequest.of(offset, limit, sortable);
        } else {
            return PageRequest.of(offset, limit);
        }
    }

    @Override
    public Pageable getPageable(Integer offset, Integer limit, Sort sort) {
        if(sort != null) {
            return PageRequest.of(offset, limit, sort);
        }
        return PageRequest.of(offset, limit);
    }

    @Override
    public Pageable getPageable(Integer offset, Integer limit) {
        return PageRequest.of(offset, limit);
    }

    @Override
    public String getMessageSource(String key){
        Locale locale = LocaleContextHolder.getLocale();
        // With no default message given, a key that is missing for the locale raises
        // NoSuchMessageException.
        return messageSource.getMessage(key, null, locale);
    }


    @Override
    public String getLanguage() {
        return LocaleContextHolder.getLocale().getLanguage();
    }

}
