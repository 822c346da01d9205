/*
 * Holds JWT settings bound from keys under config.jwt: two token lifetimes and two key strings.
 * Spring's binder fills them through the setters, and other code reads them through the getters.
 */
package com.alnerix.apioncms.config.security.dto;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration @ConfigurationProperties(prefix = "config.jwt") public class JwtInfoConfig {

    /**
     * Int fields default to 0, so a lifetime missing from configuration stays 0. Relaxed binding
     * also maps a key such as access-token-expired-time to this field.
     */
    private int accessTokenExpiredTime;

    private int refreshTokenExpiredTime;

    /**
     * Both key strings stay null when they are absent from configuration.
     */
    private String privateKey;

    private String publicKey;

    public int getAccessTokenExpiredTime() {
        return accessTokenExpiredTime;
    }

    public int getRefreshTokenExpiredTime() {
        return refreshTokenExpiredTime;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setAccessTokenExpiredTime(final int accessTokenExpiredTime) {
        this.accessTokenExpiredTime = accessTokenExpiredTime;
    }

    public void setRefreshTokenExpiredTime(final int refreshTokenExpiredTime) {
        this.refreshTokenExpiredTime = refreshTokenExpiredTime;
    }

    public void setPrivateKey(final String privateKey) {
        this.privateKey = privateKey;
    }

    public void setPublicKey(final String publicKey) {
        this.publicKey = publicKey;
    }
}
