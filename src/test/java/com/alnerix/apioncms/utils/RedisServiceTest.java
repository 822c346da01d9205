/*
 * Round-trips an object through RedisService against the test profile's Redis. It stores the
 * object with expiry 60, reads it back, checks the expiry, then removes it and confirms it is
 * gone.
 */
package com.alnerix.apioncms.utils;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnerix.apioncms.dto.request.PagingRequestDTO;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest
@ActiveProfiles("test")
class RedisServiceTest {

    @Autowired
    private RedisService redisService;

    @Test
    void objectRoundTripThroughRedis() {
        // A random UUID in the key keeps runs from reading each other's entries.
        String key = "TEST_" + UUID.randomUUID();
        PagingRequestDTO paging = new PagingRequestDTO();
        paging.setPage(2);
        paging.setSortBy("email");
        paging.setIsASC(false);

        redisService.setPrefixObject(key, paging, 60L);
        PagingRequestDTO read = redisService.getPrefixObject(key, PagingRequestDTO.class);

        // Recursive comparison checks field by field, since the object read back need not be the
        // same instance.
        assertThat(read).usingRecursiveComparison().isEqualTo(paging);
        // The expiry is queried with _AML appended to the key, and it must lie between 1 and the
        // 60 given at storage.
        assertThat(redisService.getExpirePrefix(key + "_AML")).isBetween(1L, 60L);
        redisService.removePrefixObject(key);
        assertThat(redisService.getPrefixObject(key, PagingRequestDTO.class)).isNull();
    }
}
