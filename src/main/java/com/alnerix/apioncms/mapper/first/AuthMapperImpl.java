/*
 * Implements AuthMapper by hand. It copies the account id, avatar, role and a first-plus-last
 * username into a LoginResponseDTO together with a copy of the menu list. It also builds a cookie
 * whose path, secure flag and httpOnly flag are fixed.
 */
package com.alnerix.apioncms.mapper.first;

import com.alnerix.apioncms.dto.response.first.LoginResponseDTO;
import com.alnerix.apioncms.dto.response.first.MenuResponseDTO;
import com.alnerix.apioncms.entities.first.WebKhAccountEntity;

import jakarta.servlet.http.Cookie;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AuthMapperImpl implements AuthMapper {

    @Override
    public LoginResponseDTO getLoginResponseDTO(List<MenuResponseDTO> menus, String role, WebKhAccountEntity accountEntity) {
        // Returns null only when all three arguments are null.
        if (menus == null && role == null && accountEntity == null) {
            return null;
        }

        LoginResponseDTO loginResponseDTO = new LoginResponseDTO();

        if (accountEntity != null) {
            if (accountEntity.getId() != null) {
                // The entity id is a String, so it is parsed as an int, and a non-numeric value
                // throws NumberFormatException.
                loginResponseDTO.setAccountId(Integer.parseInt(accountEntity.getId()));
            }
            loginResponseDTO.setAvatar(accountEntity.getAvatar());
        }
        if (menus != null) {
            // Copies the list, so later changes to the caller's list do not reach the response.
            loginResponseDTO.setMenuResponse(new ArrayList<MenuResponseDTO>(menus));
        }
        loginResponseDTO.setRole(role);
        // accountEntity must be non-null here, because it is read outside the null check above.
        // String concatenation turns a null name into "null", so "Jane" with no last name gives
        // "Jane null".
        loginResponseDTO.setUsername(accountEntity.getFirstName() + " " + accountEntity.getLastName());

        return loginResponseDTO;
    }

    @Override
    public Cookie createCookie(String cookieName, String token) {
        // Returns null only when both the name and the token are null.
        if (cookieName == null && token == null) {
            return null;
        }

        Cookie cookie = new Cookie(cookieName, token);
        // These three settings match the constants declared in AuthMapper.
        cookie.setPath("/");
        cookie.setSecure(true);
        cookie.setHttpOnly(true);

        return cookie;
    }
}
