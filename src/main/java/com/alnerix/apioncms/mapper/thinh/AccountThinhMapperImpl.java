/*
 * Implements the account mappings by copying fields one by one. entityToDto fills a builder for
 * the response, and dtoToEntity fills a new entity. updateEntity overwrites an existing entity in
 * place and hands back the same instance. No field holds state, so one Spring instance can serve
 * every caller.
 */
package com.alnerix.apioncms.mapper.thinh;

import com.alnerix.apioncms.dto.request.thinh.CreateAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.UpdateAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.response.thinh.AccountThinhResponseDTO;
import com.alnerix.apioncms.entities.thinh.WebKhAccountThinhEntity;

import java.text.SimpleDateFormat;

import org.springframework.stereotype.Component;

@Component
public class AccountThinhMapperImpl implements AccountThinhMapper {

    @Override
    public AccountThinhResponseDTO entityToDto(WebKhAccountThinhEntity accountThinhEntity, String role) {
        // Null is returned only when both arguments are null. With an entity but no role, or a
        // role but no entity, a response is still built and the absent part's fields stay unset.
        if (accountThinhEntity == null && role == null) {
            return null;
        }

        AccountThinhResponseDTO.AccountThinhResponseDTOBuilder accountThinhResponseDTO = AccountThinhResponseDTO.builder();

        if (accountThinhEntity != null) {
            if (accountThinhEntity.getDob() != null) {
                // A new SimpleDateFormat is made on each call and formats in the JVM's default
                // time zone. A null dob leaves the dob field unset.
                accountThinhResponseDTO.dob(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(accountThinhEntity.getDob()));
            }
            accountThinhResponseDTO.id(accountThinhEntity.getId());
            accountThinhResponseDTO.email(accountThinhEntity.getEmail());
            accountThinhResponseDTO.phoneNumber(accountThinhEntity.getPhoneNumber());
            accountThinhResponseDTO.accessToken(accountThinhEntity.getAccessToken());
            accountThinhResponseDTO.firstName(accountThinhEntity.getFirstName());
            accountThinhResponseDTO.lastName(accountThinhEntity.getLastName());
            accountThinhResponseDTO.avatar(accountThinhEntity.getAvatar());

            accountThinhResponseDTO.address(accountThinhEntity.getAddress());
            accountThinhResponseDTO.city(accountThinhEntity.getCity());
            accountThinhResponseDTO.state(accountThinhEntity.getState());
        }

        // This is set outside the entity check, so a null entity still yields a response that
        // carries just the role.
        accountThinhResponseDTO.role(role);

        return accountThinhResponseDTO.build();
    }

    @Override
    public WebKhAccountThinhEntity dtoToEntity(CreateAccountThinhRequestDTO request, String passwordEncode) {
        // A request with a null password still builds an entity, and its password is null.
        if (request == null && passwordEncode == null) {
            return null;
        }

        WebKhAccountThinhEntity webKhAccountThinhEntity = new WebKhAccountThinhEntity();

        if (request != null) {
            webKhAccountThinhEntity.setAccessToken(request.getAccessToken());
            webKhAccountThinhEntity.setAvatar(request.getAvatar());
            webKhAccountThinhEntity.setDob(request.getDob());
            webKhAccountThinhEntity.setEmail(request.getEmail());
            webKhAccountThinhEntity.setFirstName(request.getFirstName());
            webKhAccountThinhEntity.setLastName(request.getLastName());
            webKhAccountThinhEntity.setPhoneNumber(request.getPhoneNumber());
            // The create request carries roleId as a string, which is parsed here. A non-numeric
            // value such as "2a" makes Long.parseLong throw NumberFormatException, while a null
            // leaves roleId unset.
            if (request.getRoleId() != null) {
                webKhAccountThinhEntity.setRoleId(Long.parseLong(request.getRoleId()));
            }
            webKhAccountThinhEntity.setAddress(request.getAddress());
            webKhAccountThinhEntity.setCity(request.getCity());
            webKhAccountThinhEntity.setState(request.getState());
        }

        // The password is set even when request is null, so it only ever comes from the encoded
        // argument.
        webKhAccountThinhEntity.setPassword(passwordEncode);

        return webKhAccountThinhEntity;
    }

    @Override
    public WebKhAccountThinhEntity updateEntity(UpdateAccountThinhRequestDTO request, WebKhAccountThinhEntity account) {
        // With no request, the loaded account is returned untouched and nothing is cleared.
        if (request == null) {
            return account;
        }

        // Every field below is overwritten, nulls included. id stays as loaded.
        account.setAccessToken(request.getAccessToken());
        account.setAvatar(request.getAvatar());
        account.setDob(request.getDob());
        account.setFirstName(request.getFirstName());
        account.setLastName(request.getLastName());
        // Here roleId is a boxed number, not a string as in the create request. A null value
        // clears the account's role rather than keeping the old one.
        if (request.getRoleId() != null) {
            account.setRoleId(request.getRoleId().longValue());
        } else {
            account.setRoleId(null);
        }
        account.setAddress(request.getAddress());
        account.setCity(request.getCity());
        account.setState(request.getState());
        // The instance passed in is the one returned, so a caller may keep using its own
        // reference.
        return account;
    }
}
