/*
 * Handles listing, lookup, creation, update, soft deletion and password changes for account rows.
 * Reads go through AccountThinhRepository and attach the role name from RoleThinhRepository before
 * AccountThinhMapper builds the response. Writes load the entity, change it and save it inside a
 * transaction. Passwords set in this class are hashed with BCrypt before they reach the entity.
 */
package com.alnerix.apioncms.services.impl.thinh;

import com.alnerix.apioncms.constant.StatusConst;
import com.alnerix.apioncms.dto.request.PagingRequestDTO;
import com.alnerix.apioncms.dto.request.first.ChangePasswordRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.ChangePasswordForAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.CreateAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.UpdateAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.response.thinh.AccountThinhResponseDTO;
import com.alnerix.apioncms.entities.thinh.WebKhAccountThinhEntity;
import com.alnerix.apioncms.entities.thinh.WebKhRoleThinhEntity;
import com.alnerix.apioncms.exception.BadRequestException;
import com.alnerix.apioncms.exception.ResourceExistedException;
import com.alnerix.apioncms.exception.ResourceNotFoundException;
import com.alnerix.apioncms.mapper.thinh.AccountThinhMapper;
import com.alnerix.apioncms.repository.thinh.AccountThinhRepository;
import com.alnerix.apioncms.repository.thinh.RoleThinhRepository;
import com.alnerix.apioncms.services.thinh.AccountThinhService;
import com.alnerix.apioncms.utils.PageableInit;

import java.util.Locale;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class AccountThinhServiceImpl implements AccountThinhService {

    private static final Logger log = LoggerFactory.getLogger(AccountThinhServiceImpl.class);
    private final AccountThinhMapper accountThinhMapper;
    private final AccountThinhRepository accountThinhRepository;
    private final PasswordEncoder passwordEncoder = new BCryptPasswordEncoder();
    private final RoleThinhRepository roleThinhRepository;

    @Override
    @Transactional(readOnly = true)
    public Page<AccountThinhResponseDTO> getAllAccountThinh(String search, PagingRequestDTO pagingRequestDTO) {
        Pageable pageable = PageableInit.getPageable(pagingRequestDTO);

        // One role query runs per account on the page. The role is fetched with the unfiltered
        // findById, and a missing role fails the whole page with role.not.found.
        return accountThinhRepository.findAllUsers(search, pageable)
                .map(account -> {
                    WebKhRoleThinhEntity roleOfUser = roleThinhRepository.findById(account.getRoleId())
                            .orElseThrow(() -> new ResourceNotFoundException("role.not.found"));
                    return accountThinhMapper.entityToDto(account, roleOfUser.getName());
                });
    }

    @Override
    @Transactional(readOnly = true)
    public AccountThinhResponseDTO getAccountThinhById(Long id) {
        // Both the account and its role must have isActive and isDeleted equal to 1, so an
        // inactive account or role reads as not found here even though it can appear in the
        // listing.
        WebKhAccountThinhEntity account = accountThinhRepository.findAccountThinhById(id)
                .orElseThrow(() -> new ResourceNotFoundException("account.not.found"));
        WebKhRoleThinhEntity roleOfUser = roleThinhRepository.findByRoleThinhById(account.getRoleId())
                .orElseThrow(() -> new ResourceNotFoundException("role.not.found"));

        return accountThinhMapper.entityToDto(account, roleOfUser.getName());
    }

    @Override
    @Transactional
    public void createAccountThinh(CreateAccountThinhRequestDTO createAccountThinhRequestDTO) {
        // Email is checked before phone number, and both report account.already.exists, so the
        // caller cannot tell which value clashed. These lookups only see rows whose isDeleted is
        // 1.
        accountThinhRepository.findByEmail(createAccountThinhRequestDTO.getEmail())
                .ifPresent(account -> {
                    throw new ResourceExistedException("account.already.exists");
                });
        accountThinhRepository.findByPhoneNumber(createAccountThinhRequestDTO.getPhoneNumber())
                .ifPresent(account -> {
                    throw new ResourceExistedException("account.already.exists");
                });

        // The mapper receives the hash, never the raw password.
        String password = passwordEncoder.encode(createAccountThinhRequestDTO.getPassword());
        accountThinhRepository.save(accountThinhMapper.dtoToEntity(createAccountThinhRequestDTO, password));
    }

    @Override
    @Transactional
    public void deleteAccountThinhById(Long id) {
        WebKhAccountThinhEntity accountThinh = accountThinhRepository.findAccountThinhById(id)
                .orElseThrow(() -> new ResourceNotFoundException("account.not.found"));
        // This is a soft delete: the row stays and only its isDeleted flag is set to
        // StatusConst.DELETED. Because findAccountThinhById requires an active account, an
        // inactive one cannot be deleted here.
        accountThinh.setIsDeleted(StatusConst.DELETED);
        accountThinhRepository.save(accountThinh);
    }

    @Override
    @Transactional
    public void updateAccountThinh(UpdateAccountThinhRequestDTO updateAccountThinhRequestDTO, Long id) {
        WebKhAccountThinhEntity accountThinh = accountThinhRepository.findAccountThinhById(id)
                .orElseThrow(() -> new ResourceNotFoundException("account.not.found"));
        // The entity returned by the mapper is the one that gets saved.
        accountThinhRepository.save(accountThinhMapper.updateEntity(updateAccountThinhRequestDTO,accountThinh));
    }

    @Override
    @Transactional
    public void changePasswordThinh(ChangePasswordRequestDTO changePasswordRequestDTO) {
        // The confirmation is compared first, so a mismatch fails before any query; a null new
        // password throws NullPointerException here.
        if(!changePasswordRequestDTO.getNewPassword().equals(changePasswordRequestDTO.getConfirmNewPassword())){
            throw new BadRequestException("confirm.password.invalid");
        }
        // The account is found by email with only isDeleted filtered, so an inactive account can
        // still have its password changed through this path.
        WebKhAccountThinhEntity accountThinh = accountThinhRepository.findByEmail(changePasswordRequestDTO.getEmail())
                .orElseThrow(() -> new ResourceNotFoundException("account.not.found"));

        accountThinh.setPassword(passwordEncoder.encode(changePasswordRequestDTO.getNewPassword()));
        accountThinhRepository.save(accountThinh);
    }

    @Override
    @Transactional
    public void changePasswordForAccountThinh(ChangePasswordForAccountThinhRequestDTO changePasswordForAccountThinhRequestDTO, Locale locale) {
        log.info("#AccountThinhServiceImpl.changePasswordForAccount request accountId:" + changePasswordForAccountThinhRequestDTO.getAccountId());
        // accountId arrives as a string; a non-numeric value throws NumberFormatException before
        // any lookup, and the account must also be active.
        WebKhAccountThinhEntity accountThinh = accountThinhRepository.findAccountThinhById(Long.parseLong(changePasswordForAccountThinhRequestDTO.getAccountId()))
                .orElseThrow(() -> new ResourceNotFoundException("account.not.found"));
        accountThinh.setPassword(passwordEncoder.encode(changePasswordForAccountThinhRequestDTO.getNewPassword()));
        accountThinhRepository.save(accountThinh);
    }
}
