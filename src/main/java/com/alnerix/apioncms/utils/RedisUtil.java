/*
 * Thin generic wrapper over a RedisTemplate's value operations and key expiry; T and its
 * serialisation come from the injected template. putValue sets no expiry, so a key stays until it
 * is removed unless setExpire is called after it.
 */
package com.alnerix.apioncms.utils;

import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Plain value operations on Redis. getExpire answers in seconds.
 */
@Component
@RequiredArgsConstructor
public class RedisUtil<T> {

    private final RedisTemplate<String, T> redisTemplate;

    public void putValue(String key, T value) {
        redisTemplate.opsForValue().set(key, value);
    }

    public T getValue(String key) {
        return redisTemplate.opsForValue().get(key);
    }

    public void setExpire(String key, long timeout, TimeUnit unit) {
        redisTemplate.expire(key, timeout, unit);
    }

    public Long getExpire(String key) {
        // Follows Redis TTL: a negative answer means the key has no expiry or does not exist.
        return redisTemplate.getExpire(key);
    }

    public void remove(String key) {
        redisTemplate.delete(key);
    }
}
