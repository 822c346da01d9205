/*
 * Sets up Spring Security with three beans: a BCrypt encoder, an authentication manager built on
 * one DAO provider, and the HTTP filter chain. The manager's provider loads accounts through
 * UserDetailsThinhServiceImpl and checks passwords with the encoder bean, so stored hashes must
 * come from that same BCrypt encoder to match. The chain keeps no HTTP session and rejects no
 * request by itself.
 */
package com.alnerix.apioncms.config.security;

import com.alnerix.apioncms.config.security.service.impl.UserDetailsThinhServiceImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Stateless and open to every request; login checks the BCrypt password through
 * UserDetailsThinhServiceImpl.
 */
@Configuration
public class SecurityConfig {

    @Bean
    public PasswordEncoder passwordEncoder() {
        return new BCryptPasswordEncoder();
    }

    @Bean
    public AuthenticationManager authenticationManager(UserDetailsThinhServiceImpl userDetailsService, PasswordEncoder passwordEncoder) {
        // The concrete service class is injected, so it must itself be a Spring bean; the encoder
        // set next is what the provider uses to compare the submitted password with the stored
        // hash.
        DaoAuthenticationProvider provider = new DaoAuthenticationProvider(userDetailsService);
        provider.setPasswordEncoder(passwordEncoder);
        return new ProviderManager(provider);
    }

    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
        return http.csrf(AbstractHttpConfigurer::disable)
                .sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS))
                .authorizeHttpRequests(auth -> auth.anyRequest().permitAll())
                .build();
    }
}
