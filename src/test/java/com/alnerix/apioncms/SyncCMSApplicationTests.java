/*
 * Boots the whole context under the test profile and checks that both stores answer. Role 1 in the
 * database must be named ADMIN, and a Redis connection must reply PONG to a ping. The test fails
 * if either store is unreachable or the role seed is missing.
 */
package com.alnerix.apioncms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnerix.apioncms.repository.thinh.RoleThinhRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest
@ActiveProfiles("test")
class SyncCMSApplicationTests {

    @Autowired
    private RoleThinhRepository roleThinhRepository;

    @Autowired
    private StringRedisTemplate redisTemplate;

    @Test
    void contextStartsAgainstMariaDbAndRedis() {
        assertThat(roleThinhRepository.findByRoleThinhById(1L)).get().extracting("name").isEqualTo("ADMIN");
        assertThat(redisTemplate.getConnectionFactory().getConnection().ping()).isEqualTo("PONG");
    }
}
