/*
 * Thin wrapper over RedisUtil<String> that stores plain strings and Gson-serialised objects with a
 * timeout in seconds, reads them back and deletes them. Object methods append "_AML" to the key,
 * so an object must be written, read and removed through the Object-suffixed methods. Every method
 * catches any exception and logs it, then falls back: nothing for writes and removals, "" from
 * getPrefix, and null from the object read and the expiry lookup.
 */
package com.alnerix.apioncms.utils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class RedisService {

    private static final Logger logger = LoggerFactory.getLogger(RedisService.class);


    private final RedisUtil<String> redisStringUtil;

    /**
     * Value and expiry are set by two separate calls; if setExpire throws, the exception is only
     * logged and the value already written is not removed.
     */
    public void setPrefix(String key, String value, long timeout) {
        try {
            logger.info("#RedisService.setPrefix Key" + key);
            redisStringUtil.putValue(key, value);
            redisStringUtil.setExpire(key, timeout, TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error("#RedisService.setPrefixObject Exception: " + e);
            e.printStackTrace();

        }
    }

    public void setPrefixObject(String key, Object obj, long timeout) {
        try {
            logger.info("#RedisService.setPrefixObject Key: " + key);
            Gson gson = new Gson();
            String json = gson.toJson(obj);
            redisStringUtil.putValue(String.format("%s_%s", key, "AML"), json);
            redisStringUtil.setExpire(String.format("%s_%s", key, "AML"), timeout, TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error("#RedisService.setPrefixObject Exception: " + e);
            e.printStackTrace();

        }
    }

    public String getPrefix(String key) {
        logger.info("RedisService.getPrefix: " + key);
        try {
            return redisStringUtil.getValue(key);
        } catch (Exception e) {
            logger.error("#RedisService.setPrefixObject Exception: " + e);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * If getValue returns null, Gson's fromJson returns null; JSON that doesn't match clazz
     * throws, is logged, and also yields null.
     */
    public <T> T getPrefixObject(String key, Class<T> clazz) {
        try {
            String objectKey = String.format("%s_%s", key, "AML");
            if (AppUtil.isNullOrEmpty(objectKey)) {
                return null;
            }
            String json = redisStringUtil.getValue(objectKey);
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            logger.error("#RedisService.getPrefixObject Exception: " + e);
            e.printStackTrace();
            return null;
        }
    }

    public void removePrefix(String key) {
        logger.info("#RedisService.removePrefix START -- ");
        try {
            redisStringUtil.remove(key);
        } catch (Exception e) {
            logger.error("#RedisService.removePrefix Exception: " + e);
            e.printStackTrace();
        }
    }

    public void removePrefixObject(String key) {
        logger.info("#RedisService.removePrefixObject START -- ");
        try {
            redisStringUtil.remove(String.format("%s_%s", key, "AML"));
        } catch (Exception e) {
            logger.error("#RedisService.removePrefix Exception: " + e);
            e.printStackTrace();
        }
    }

    /**
     * The key is used as given, so for an entry stored with setPrefixObject the caller must pass
     * key plus "_AML" here.
     */
    public Long getExpirePrefix(String key) {
        logger.info("#RedisService.getExpirePrefix START: " + key);
        try {
            Long expire = redisStringUtil.getExpire(key);
            logger.info("#Time remaining -- : " + expire);
            return expire;
        } catch (Exception e) {
            logger.error("#RedisService.getExpirePrefix Exception: " + e);
            e.printStackTrace();
            return null;
        }
    }
}
