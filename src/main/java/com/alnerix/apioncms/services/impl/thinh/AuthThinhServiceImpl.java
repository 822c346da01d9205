/*
 * Logs a user in and returns their profile and menu tree. login passes the credentials to Spring
 * Security's AuthenticationManager, and only after that succeeds does it issue JWT access and
 * refresh tokens through JwtService and add them to the response as cookies. It then loads the
 * account by phone or email, the account's role, and the menus for that role, nesting child menus
 * under their parents by parentId. Authentication failures become UnauthorizedException with a
 * message key.
 */
package com.alnerix.apioncms.services.impl.thinh;

import com.alnerix.apioncms.config.security.dto.UserDetailsImpl;
import com.alnerix.apioncms.config.security.service.JwtService;
import com.alnerix.apioncms.dto.request.thinh.LoginThinhRequestDTO;
import com.alnerix.apioncms.dto.response.thinh.LoginThinhResponseDTO;
import com.alnerix.apioncms.dto.response.thinh.MenuThinhResponseDTO;
import com.alnerix.apioncms.entities.thinh.WebKhAccountThinhEntity;
import com.alnerix.apioncms.entities.thinh.WebKhMenuThinhEntity;
import com.alnerix.apioncms.entities.thinh.WebKhRoleThinhEntity;
import com.alnerix.apioncms.exception.ResourceNotFoundException;
import com.alnerix.apioncms.exception.UnauthorizedException;
import com.alnerix.apioncms.mapper.thinh.AuthThinhMapper;
import com.alnerix.apioncms.mapper.thinh.MenuThinhMapper;
import com.alnerix.apioncms.repository.thinh.AccountThinhRepository;
import com.alnerix.apioncms.repository.thinh.MenuThinhRepository;
import com.alnerix.apioncms.repository.thinh.RoleThinhRepository;
import com.alnerix.apioncms.services.thinh.AuthThinhService;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.DisabledException;
import org.springframework.security.authentication.InternalAuthenticationServiceException;
import org.springframework.security.authentication.LockedException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class AuthThinhServiceImpl implements AuthThinhService {

    private final AccountThinhRepository accountThinhRepository;
    private final RoleThinhRepository roleThinhRepository;
    private final JwtService jwtService;
    private final AuthenticationManager authenticationManager;
    private final MenuThinhRepository menuThinhRepository;
    private final MenuThinhMapper menuThinhMapper;
    private final AuthThinhMapper authThinhMapper;

    /**
     * Compared with "ROLE_" plus the role name: for a role named ADMIN, this property must be
     * ROLE_ADMIN for the user to see every menu.
     */
    @Value("${role.admin}")
    private String admin;

    @Override
    public LoginThinhResponseDTO login(LoginThinhRequestDTO loginThinhRequestDTO, HttpServletResponse httpServletResponse) {
        try {
            String username = loginThinhRequestDTO.getUsername();
            // Throws on bad credentials, so no token or cookie is created for a failed login.
            authenticationManager.authenticate(
                    new UsernamePasswordAuthenticationToken(
                            username,
                            loginThinhRequestDTO.getPassword()
                    )
            );

            // Only the username is set on these details before they are passed to JwtService.
            UserDetailsImpl userDetails = UserDetailsImpl.builder().username(username).build();

            String accessToken = jwtService.generateAccessToken(userDetails);
            String refreshToken = jwtService.generateRefreshToken(userDetails);

            // The cookies are added before the account, role and menus are loaded, so they are
            // already on the response if that lookup throws.
            setTokenToCookie(httpServletResponse, accessToken, refreshToken);

            return generateLoginResponse(username);
        } catch (InternalAuthenticationServiceException exception) {
            throw new UnauthorizedException("account.not.found");
        } catch (BadCredentialsException exception) {
            throw new UnauthorizedException("username.password.wrong");
        } catch (DisabledException exception) {
            throw new UnauthorizedException("account.is.disable");
        } catch (LockedException exception) {
            throw new UnauthorizedException("account.is.locked");
        }
    }

    private void setTokenToCookie(HttpServletResponse httpServletResponse,
                                  String accessToken, String refreshToken) {
        Cookie refreshTokenCookie = authThinhMapper.createCookie("refresh_token", refreshToken);
        Cookie accessTokenCookie = authThinhMapper.createCookie("access_token", accessToken);

        httpServletResponse.addCookie(refreshTokenCookie);
        httpServletResponse.addCookie(accessTokenCookie);
    }

    private LoginThinhResponseDTO generateLoginResponse(String username) {
        // findByUsername accepts the login value as either a phone number or an email. The role is
        // then read with the unfiltered findById.
        WebKhAccountThinhEntity accountExisted = accountThinhRepository.findByUsername(username)
                .orElseThrow(() -> new ResourceNotFoundException("account.not.found"));
        WebKhRoleThinhEntity roleOfUser = roleThinhRepository.findById(accountExisted.getRoleId())
                .orElseThrow(() -> new ResourceNotFoundException("role.not.found"));
        List<MenuThinhResponseDTO> rootMenus = getMenuResponseWithRoleId(roleOfUser, accountExisted.getRoleId());

        return authThinhMapper.getLoginThinhResponseDTO(rootMenus, roleOfUser.getName(), accountExisted);
    }

    private List<MenuThinhResponseDTO> getMenuResponseWithRoleId(WebKhRoleThinhEntity roleOfUser, Long roleId) {
        Map<Long, List<WebKhMenuThinhEntity>> menuMap = new HashMap<>();
        List<MenuThinhResponseDTO> rootMenus = new ArrayList<>();
        // Admins get all menus; every other role gets only the menus whose roleId equals its own.
        if (("ROLE_".concat(roleOfUser.getName())).equals(admin)) {
            menuThinhRepository.findAllMenus().forEach(menu -> {
                // A single pass sorts the rows: those with a null parentId become root DTOs in id
                // order, and the rest are grouped into lists keyed by parentId for setSubMenus.
                // For example, menus 1 (no parent), 2 (parent 1) and 3 (parent 2) give root 1 with
                // child 2, which in turn has child 3.
                if (menu.getParentId() == null) {
                    rootMenus.add(menuThinhMapper.entityToDto(menu));
                } else {
                    menuMap.computeIfAbsent(menu.getParentId(), k -> new ArrayList<>()).add(menu);
                }
            });
        } else {
            menuThinhRepository.findAllByRoleId(roleId).forEach(menu -> {
                if (menu.getParentId() == null) {
                    rootMenus.add(menuThinhMapper.entityToDto(menu));
                } else {
                    menuMap.computeIfAbsent(menu.getParentId(), k -> new ArrayList<>()).add(menu);
                }
            });
        }

        rootMenus.forEach(menuThinhResponseDTO -> setSubMenus(menuThinhResponseDTO, menuMap));

        return rootMenus;
    }

    /**
     * Recurses depth first: each child list is mapped to DTOs, and peek descends into each child
     * before toList collects them. A menu with no entry in the map keeps its subMenu unset, and a
     * row whose parent is not in the fetched list is never reached. Since every reachable chain
     * starts at a root, a parentId loop cannot be entered.
     */
    private void setSubMenus(MenuThinhResponseDTO menu, Map<Long, List<WebKhMenuThinhEntity>> menuMap) {
        List<WebKhMenuThinhEntity> subMenusEntity = menuMap.get(menu.getId());
        if (subMenusEntity != null) {
            List<MenuThinhResponseDTO> subMenusDTO = subMenusEntity.stream()
                    .map(menuThinhMapper::entityToDto)
                    .peek(subMenu -> setSubMenus(subMenu, menuMap))
                    .toList();
            menu.setSubMenu(subMenusDTO);
        }
    }

}
