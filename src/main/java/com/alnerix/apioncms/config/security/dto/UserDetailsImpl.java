package com.alnerix.apioncms.config.security.dto;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * username is the login name, the account's email or phone number.
 */
@Getter
@Builder
@AllArgsConstructor
public class UserDetailsImpl implements UserDetails {

    private String username;

    private String password;

    private Collection<? extends GrantedAuthority> authorities;
}
