/*
 * Declares the account operations for the thinh area: a keyword-filtered page of accounts, lookup,
 * creation, update and deletion by numeric id, and two password changes. Only
 * changePasswordForAccountThinh receives a Locale alongside its request.
 */
package com.alnerix.apioncms.services.thinh;

import com.alnerix.apioncms.dto.request.PagingRequestDTO;
import com.alnerix.apioncms.dto.request.first.ChangePasswordRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.ChangePasswordForAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.CreateAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.UpdateAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.response.thinh.AccountThinhResponseDTO;

import java.util.Locale;

import org.springframework.data.domain.Page;

public interface AccountThinhService {

    Page<AccountThinhResponseDTO> getAllAccountThinh(String keyword, PagingRequestDTO pagingRequest);

    AccountThinhResponseDTO getAccountThinhById(Long id);

    void createAccountThinh(CreateAccountThinhRequestDTO createAccountThinhRequestDTO);

    void deleteAccountThinhById(Long id);

    void updateAccountThinh(UpdateAccountThinhRequestDTO updateAccountThinhRequestDTO, Long id);

    /**
     * Unlike changePasswordForAccountThinh, this takes no account id or locale, only the shared
     * ChangePasswordRequestDTO from the first package.
     */
    void changePasswordThinh(ChangePasswordRequestDTO changePasswordRequestDTO);

    void changePasswordForAccountThinh(ChangePasswordForAccountThinhRequestDTO changePasswordForAccountThinhRequestDTO, Locale locale);
}
