/*
 * Exposes REST endpoints that list, fetch, create, update and delete accounts and change an
 * account's password, handing the work to the account service and wrapping the outcome in a
 * BaseResponseDTO envelope. Every handler calls the service before the envelope is built, then
 * returns code 200 with the localized "transaction.success" message. If the service throws, no
 * success body is produced. Only the list endpoint adds paging metadata, which the paging mapper
 * builds from the Spring Data page the service returns.
 */
package com.alnerix.apioncms.controller.thinh;

import com.alnerix.apioncms.constant.UrlConst;
import com.alnerix.apioncms.dto.request.PagingRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.ChangePasswordForAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.CreateAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.UpdateAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.response.BaseResponseDTO;
import com.alnerix.apioncms.dto.response.PagingResponseDTO;
import com.alnerix.apioncms.dto.response.thinh.AccountThinhResponseDTO;
import com.alnerix.apioncms.enums.StatusEnum;
import com.alnerix.apioncms.mapper.PagingMapper;
import com.alnerix.apioncms.services.thinh.AccountThinhService;

import jakarta.validation.Valid;

import java.util.List;
import java.util.Locale;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/v1/account/thinh")
@Slf4j
@RequiredArgsConstructor
public class AccountThinhController {

    private static final Logger logger = LoggerFactory.getLogger(AccountThinhController.class);

    private final AccountThinhService accountThinhService;
    private final PagingMapper pagingMapper;
    private final MessageSource messageSource;

    /**
     * Without annotations, Spring binds search as an optional query parameter and fills
     * PagingRequestDTO's fields from query parameters by name. The Locale comes from the request's
     * locale resolution.
     */
    @GetMapping
    public BaseResponseDTO<List<AccountThinhResponseDTO>> getAccountThinh(
            String search, PagingRequestDTO pagingRequestDTO, Locale locale
    ) {


        Page<AccountThinhResponseDTO> responseDTOS = accountThinhService.getAllAccountThinh(search,pagingRequestDTO);
        // Only the page count, the zero-based page index and the page size reach the client, not
        // the total element count. For example, 25 matching accounts with size 10, on the first
        // page, give totalPages 3, page 0 and size 10.
        PagingResponseDTO pagingResponseDTO = pagingMapper.createPagingResponse(
                responseDTOS.getTotalPages(),
                responseDTOS.getNumber(),
                responseDTOS.getSize()
        );
        // data holds just the current page's content. MessageSource.getMessage with no default
        // throws NoSuchMessageException if the key is missing for the locale and its fallbacks.
        return BaseResponseDTO.<List<AccountThinhResponseDTO>>builder()
                .isSuccess(StatusEnum.SUCCESS.getStatus())
                .code(HttpStatus.OK.value())
                .data(responseDTOS.getContent())
                .paging(pagingResponseDTO)
                .message(messageSource.getMessage("transaction.success", null, locale))
                .build();
    }

    /**
     * The id path segment must parse as a Long, otherwise Spring rejects the request before the
     * service is called.
     */
    @GetMapping("{id}")
    public BaseResponseDTO<AccountThinhResponseDTO> getAccountThinhById(@PathVariable("id") Long id,Locale locale){
        return BaseResponseDTO.<AccountThinhResponseDTO>builder()
                .isSuccess(StatusEnum.SUCCESS.getStatus())
                .code(HttpStatus.OK.value())
                .data(accountThinhService.getAccountThinhById(id))
                .message(messageSource.getMessage("transaction.success", null, locale))
                .build();
    }

    @PostMapping("/create")
    public BaseResponseDTO<Object> createAccount(
            @RequestBody @Valid CreateAccountThinhRequestDTO requestDTO,
            Locale locale
    ){
        accountThinhService.createAccountThinh(requestDTO);
        return BaseResponseDTO.builder()
                .isSuccess(StatusEnum.SUCCESS.getStatus())
                .code(HttpStatus.OK.value())
                .message(messageSource.getMessage("transaction.success", null, locale))
                .build();
    }

    /**
     * Updates also use POST. Spring prefers the literal /create mapping over this /{id} pattern,
     * so a POST to /create never lands here.
     */
    @PostMapping("/{id}")
    public BaseResponseDTO<Object> updateAccount(@PathVariable("id") Long id, @RequestBody @Valid UpdateAccountThinhRequestDTO requestDTO, Locale locale){
        accountThinhService.updateAccountThinh(requestDTO,id);
        return BaseResponseDTO.builder()
                .isSuccess(StatusEnum.SUCCESS.getStatus())
                .code(HttpStatus.OK.value())
                .message(messageSource.getMessage("transaction.success", null, locale))
                .build();
    }

    @DeleteMapping("{id}")
    public BaseResponseDTO<Object> deleteAccountById(@PathVariable("id") Long id, Locale locale){
        accountThinhService.deleteAccountThinhById(id);
        return BaseResponseDTO.builder()
                .isSuccess(StatusEnum.SUCCESS.getStatus())
                .code(HttpStatus.OK.value())
                .message(messageSource.getMessage("transaction.success", null, locale))
                .build();
    }

    /**
     * This CHANGE_PASSWORD path sits under the account base path, so it does not clash with the
     * one in the auth controller. The locale goes to the service as well as to the success
     * message.
     */
    @PostMapping(UrlConst.CHANGE_PASSWORD)
    public BaseResponseDTO<Object> changePasswordForAccount(
            @RequestBody @Valid ChangePasswordForAccountThinhRequestDTO requestDTO,
            Locale locale
    ){
        accountThinhService.changePasswordForAccountThinh(requestDTO, locale);
        return BaseResponseDTO.builder()
                .isSuccess(StatusEnum.SUCCESS.getStatus())
                .code(HttpStatus.OK.value())
                .message(messageSource.getMessage("transaction.success", null, locale))
                .build();
    }
}
