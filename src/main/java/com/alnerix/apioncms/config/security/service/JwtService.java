package com.alnerix.apioncms.config.security.service;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * Issues signed JWTs whose subject is the user's name.
 */
public interface JwtService {

    String generateAccessToken(UserDetails userDetails);

    String generateRefreshToken(UserDetails userDetails);
}
