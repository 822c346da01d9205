/*
 * Builds signed JWTs of two kinds through one private builder. The two kinds differ only in the
 * isAccessToken claim and in the lifetime read from JwtInfoConfig. Each call decodes the
 * configured key, stamps subject, issue time and expiry, then signs with RSA.
 */
package com.alnerix.apioncms.config.security.service.impl;

import com.alnerix.apioncms.config.security.dto.JwtInfoConfig;
import com.alnerix.apioncms.config.security.service.JwtService;
import com.alnerix.apioncms.constant.AppConst;

import io.jsonwebtoken.Jwts;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Date;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Service;

/**
 * Signs with the RSA private key of config.jwt (base64 PKCS#8); the expiry times are in seconds.
 */
@Service
@RequiredArgsConstructor
public class JwtServiceImpl implements JwtService {

    private final JwtInfoConfig jwtInfoConfig;

    @Override
    public String generateAccessToken(UserDetails userDetails) {
        return generateToken(userDetails, true, jwtInfoConfig.getAccessTokenExpiredTime());
    }

    @Override
    public String generateRefreshToken(UserDetails userDetails) {
        return generateToken(userDetails, false, jwtInfoConfig.getRefreshTokenExpiredTime());
    }

    /**
     * SneakyThrows lets a malformed key or a missing algorithm escape as an unchecked exception;
     * the key is parsed again for every token rather than kept.
     */
    @SneakyThrows
    private String generateToken(UserDetails userDetails, boolean isAccessToken, int expiredSeconds) {
        PrivateKey privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(jwtInfoConfig.getPrivateKey())));
        Date now = new Date();
        return Jwts.builder()
                .subject(userDetails.getUsername())
                .claim(AppConst.IS_ACCESS_TOKEN_CLAIM, isAccessToken)
                .issuedAt(now)
                .expiration(new Date(now.getTime() + expiredSeconds * 1000L))
                .signWith(privateKey)
                .compact();
    }
}
