/*
 * Spring Data repository for account rows. Every custom query here restricts to rows whose
 * isDeleted is 1, and the lookup by id also requires isActive to be 1.
 */
package com.alnerix.apioncms.repository.thinh;

import com.alnerix.apioncms.entities.thinh.WebKhAccountThinhEntity;

import io.lettuce.core.dynamic.annotation.Param;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface AccountThinhRepository extends JpaRepository<WebKhAccountThinhEntity, Long> {

    /**
     * Derived query: a case-sensitive substring match on firstName that applies no isDeleted or
     * isActive filter, unlike the queries below.
     */
    Page<WebKhAccountThinhEntity> findByFirstNameContaining(String firstName, Pageable pageable);

    @Query("SELECT a FROM WebKhAccountThinhEntity a WHERE a.id = :id AND a.isDeleted = 1 AND a.isActive = 1")
    Optional<WebKhAccountThinhEntity> findAccountThinhById(Long id);

    /**
     * A null search skips the text test. Otherwise email, first name and last name are each
     * matched case-insensitively as substrings, so "ann" matches a first name of "Joanna".
     */
    @Query("SELECT a FROM WebKhAccountThinhEntity a WHERE " +
            "(:search IS NULL OR LOWER(a.email) LIKE CONCAT('%', LOWER(:search), '%') OR " +
            "LOWER(a.firstName) LIKE CONCAT('%', LOWER(:search), '%') OR " +
            "LOWER(a.lastName) LIKE CONCAT('%', LOWER(:search), '%')) AND " +
            "a.isDeleted = 1"
    )
    Page<WebKhAccountThinhEntity> findAllUsers(
            @Param("search") String search,
            Pageable pageable);

    @Query("SELECT a FROM WebKhAccountThinhEntity a WHERE a.email = :email AND a.isDeleted = 1")
    Optional<WebKhAccountThinhEntity> findByEmail(String email);

    @Query("SELECT a FROM WebKhAccountThinhEntity a WHERE a.phoneNumber = :phoneNumber AND a.isDeleted = 1")
    Optional<WebKhAccountThinhEntity> findByPhoneNumber(String phoneNumber);

    /**
     * One login string can match either the phone number or the email of an account.
     */
    @Query("SELECT a FROM WebKhAccountThinhEntity a WHERE (a.phoneNumber = :username OR a.email = :username) AND a.isDeleted = 1 ")
    Optional<WebKhAccountThinhEntity> findByUsername(String username);

}
