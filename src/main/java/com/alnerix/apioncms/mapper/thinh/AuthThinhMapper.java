/*
 * Declares the mappings used at login. One assembles the login response from the menus, role name
 * and account. The other builds a cookie that carries a token under a given name. Unmapped target
 * fields are ignored rather than reported, so response fields not named here stay unset.
 */
package com.alnerix.apioncms.mapper.thinh;

import com.alnerix.apioncms.dto.response.thinh.LoginThinhResponseDTO;
import com.alnerix.apioncms.dto.response.thinh.MenuThinhResponseDTO;
import com.alnerix.apioncms.entities.thinh.WebKhAccountThinhEntity;

import jakarta.servlet.http.Cookie;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;
import org.springframework.stereotype.Component;

@Component
@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AuthThinhMapper {

    @Mappings({
            // username joins the first and last name with one space, so firstName "A" and lastName
            // "B" give "A B". A null part appears as the text "null" through string concatenation.
            // password is ignored, so it is never copied into the response.
            @Mapping(source = "menus", target = "menuResponse"),
            @Mapping(source = "role", target = "role"),
            @Mapping(source = "accountThinhEntity.id", target = "accountId"),
            @Mapping(source = "accountThinhEntity.avatar", target = "avatar"),
            @Mapping(target = "password", ignore = true),
            @Mapping(target = "username", expression = "java(accountThinhEntity.getFirstName() + \" \" + accountThinhEntity.getLastName())")
    })
    LoginThinhResponseDTO getLoginThinhResponseDTO(List<MenuThinhResponseDTO> menus, String role,
                                                   WebKhAccountThinhEntity accountThinhEntity);

    /**
     * Constants are converted to the Cookie's types, so "true" becomes a boolean. Path
     * "/" sends the cookie on every request path, and httpOnly hides it from page scripts.
     */
    @Mappings({
            @Mapping(target = "path", constant = "/"),
            @Mapping(target = "secure", constant = "true"),
            @Mapping(target = "httpOnly", constant = "true"),
            @Mapping(target = "name", source = "cookieName"),
            @Mapping(target = "value", source = "token")
    })
    Cookie createCookie(String cookieName, String token);

}
