/*
 * Implements the login mappings by filling the response builder and by constructing a servlet
 * Cookie directly. Neither method keeps state between calls.
 */
package com.alnerix.apioncms.mapper.thinh;

import com.alnerix.apioncms.dto.response.thinh.LoginThinhResponseDTO;
import com.alnerix.apioncms.dto.response.thinh.MenuThinhResponseDTO;
import com.alnerix.apioncms.entities.thinh.WebKhAccountThinhEntity;

import jakarta.servlet.http.Cookie;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AuthThinhMapperImpl implements AuthThinhMapper {

    @Override
    public LoginThinhResponseDTO getLoginThinhResponseDTO (List<MenuThinhResponseDTO> menus, String role, WebKhAccountThinhEntity
            accountThinhEntity) {
        // Null comes back only when all three arguments are null.
        if (menus == null && role == null && accountThinhEntity == null) {
            return null;
        }

        LoginThinhResponseDTO.LoginThinhResponseDTOBuilder loginThinhResponseDTO = LoginThinhResponseDTO.builder();

        if (accountThinhEntity != null) {
            loginThinhResponseDTO.accountId(accountThinhEntity.getId());
            loginThinhResponseDTO.avatar(accountThinhEntity.getAvatar());
        }

        if (menus != null) {
            // The menus are copied into a new ArrayList, so later changes to the caller's list do
            // not reach the response.
            loginThinhResponseDTO.menuResponse(new ArrayList<MenuThinhResponseDTO>(menus));
        }

        loginThinhResponseDTO.role(role);
        loginThinhResponseDTO.username(accountThinhEntity.getFirstName() + " " + accountThinhEntity.getLastName());

        return loginThinhResponseDTO.build();
    }

    @Override
    public Cookie createCookie (String cookieName, String token) {
        if (cookieName == null && token == null) {
            return null;
        }

        // Cookie's constructor rejects names it treats as invalid by throwing
        // IllegalArgumentException. A null token with a valid name still makes a cookie.
        Cookie cookie = new Cookie(cookieName, token);
        cookie.setPath("/");
        // A secure cookie is sent by browsers only over HTTPS connections.
        cookie.setSecure(true);
        cookie.setHttpOnly(true);

        return cookie;
    }
}
