/*
 * Turns a login name into UserDetails for Spring Security. A name containing @ is looked up as an
 * email and any other name as a phone number. The account's role id is then resolved to one role,
 * and that role's name with a ROLE_ prefix becomes the only authority. Each lookup failure throws
 * ResourceNotFoundException carrying a message key, not UsernameNotFoundException.
 */
package com.alnerix.apioncms.config.security.service.impl;

import com.google.common.collect.Lists;
import com.alnerix.apioncms.config.security.dto.UserDetailsImpl;
import com.alnerix.apioncms.constant.MessageConst;
import com.alnerix.apioncms.entities.thinh.WebKhAccountThinhEntity;
import com.alnerix.apioncms.entities.thinh.WebKhRoleThinhEntity;
import com.alnerix.apioncms.exception.ResourceNotFoundException;
import com.alnerix.apioncms.repository.thinh.AccountThinhRepository;
import com.alnerix.apioncms.repository.thinh.RoleThinhRepository;

import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service @RequiredArgsConstructor public class UserDetailsThinhServiceImpl implements UserDetailsService {

    private final AccountThinhRepository accountRepository;

    private final RoleThinhRepository roleRepository;

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        // An @ anywhere in the name routes it to the email lookup: "a@b" goes to findByEmail and
        // "0901234567" goes to findByPhoneNumber. A null username throws NullPointerException at
        // contains.
        if (username.contains("@")) {
            return loadUserByEmail(username);
        }
        return loadUserByPhoneNumber(username);
    }

    public UserDetails loadUserByEmail(final String email) {
        // A missing email raises ResourceNotFoundException with the key email.not.found, so
        // handlers that catch UsernameNotFoundException will not see it.
        WebKhAccountThinhEntity accountExisted = accountRepository.findByEmail(email)
            .orElseThrow(() -> new ResourceNotFoundException(MessageConst.EMAIL_NOT_EXISTED));

        List<GrantedAuthority> authorities = getPermissionAndSetToListGrantedAuthority(accountExisted);

        // The principal name is the stored email rather than the typed input, so later checks
        // compare against the database value.
        return new UserDetailsImpl(accountExisted.getEmail(), accountExisted.getPassword(), authorities);
    }

    public UserDetails loadUserByPhoneNumber(final String phoneNumber) {
        WebKhAccountThinhEntity accountExisted = accountRepository.findByPhoneNumber(phoneNumber)
            .orElseThrow(() -> new ResourceNotFoundException(MessageConst.PHONE_NUMBER_NOT_EXISTED));

        List<GrantedAuthority> authorities = getPermissionAndSetToListGrantedAuthority(accountExisted);

        // Here the stored phone number is the principal name.
        return new UserDetailsImpl(accountExisted.getPhoneNumber(), accountExisted.getPassword(), authorities);
    }

    @NotNull
    private List<GrantedAuthority> getPermissionAndSetToListGrantedAuthority(final WebKhAccountThinhEntity accountExisted) {
        // An account whose role id has no matching role fails the whole login with the
        // role.not.found key, even though the account itself was found.
        WebKhRoleThinhEntity role = roleRepository.findByRoleThinhById(accountExisted.getRoleId())
            .orElseThrow(() -> new ResourceNotFoundException(MessageConst.ROLE_NOT_FOUND));

        // A role named ADMIN yields the authority ROLE_ADMIN, which is the form that
        // hasRole("ADMIN") checks expect. The returned list holds exactly one element.
        return Lists.newArrayList(new SimpleGrantedAuthority("ROLE_".concat(role.getName())));
    }
}
