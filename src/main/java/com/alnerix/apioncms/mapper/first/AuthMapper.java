/*
 * MapStruct contract for two login-time outputs: a LoginResponseDTO assembled from a menu list, a
 * role and an account entity, and a cookie built from a name and a token. componentModel "spring"
 * exposes the generated implementation, AuthMapperImpl here, as a bean. The IGNORE policy means
 * unmapped target properties on the DTO raise no warnings.
 */
package com.alnerix.apioncms.mapper.first;

import com.alnerix.apioncms.dto.response.first.LoginResponseDTO;
import com.alnerix.apioncms.dto.response.first.MenuResponseDTO;
import com.alnerix.apioncms.entities.first.WebKhAccountEntity;

import jakarta.servlet.http.Cookie;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;
import org.springframework.stereotype.Component;

@Component
@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AuthMapper {

    /**
     * The entity's String id maps to the Integer accountId, and the username is built as first
     * name, a space, then last name.
     */
    @Mappings({
            @Mapping(source = "menus", target = "menuResponse"),
            @Mapping(source = "role", target = "role"),
            @Mapping(source = "accountEntity.id", target = "accountId"),
            @Mapping(source = "accountEntity.avatar", target = "avatar"),
            @Mapping(expression = "java(accountEntity.getFirstName() + \" \" + accountEntity.getLastName())", target = "username")
    })
    LoginResponseDTO getLoginResponseDTO(List<MenuResponseDTO> menus, String role, WebKhAccountEntity accountEntity);

    /**
     * The cookie name and value come from the two parameters as given.
     */
    @Mappings({
            // Path "/" sends the cookie on every request path. httpOnly hides it from scripts, and
            // secure true keeps it off plain HTTP.
            @Mapping(target = "path", constant = "/"),
            @Mapping(target = "secure", constant = "true"),
            @Mapping(target = "httpOnly", constant = "true"),
            @Mapping(target = "name", source = "cookieName"),
            @Mapping(target = "value", source = "token")
    })
    Cookie createCookie(String cookieName, String token);
}
