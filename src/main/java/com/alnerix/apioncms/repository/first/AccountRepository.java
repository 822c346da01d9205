/*
 * Spring Data JPA queries over accounts. Every query here keeps only rows with isDeleted = 1, and
 * findAccountById also requires isActive = 1.
 */
package com.alnerix.apioncms.repository.first;

import com.alnerix.apioncms.entities.first.WebKhAccountEntity;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AccountRepository extends JpaRepository<WebKhAccountEntity, Long> {
    
    /**
     * username is matched against either the phone number or the email, so one login field accepts
     * both. If more than one row matches, the single Optional result makes Spring Data throw
     * instead of picking one.
     */
    @Query("SELECT a FROM WebKhAccountEntity a WHERE (a.phoneNumber = :username OR a.email = :username) AND a.isDeleted = 1 ")
    Optional<WebKhAccountEntity> findByUsername(String username);

    @Query("SELECT a FROM WebKhAccountEntity a WHERE a.email = :email AND a.isDeleted = 1")
    Optional<WebKhAccountEntity> findByEmail(String email);

    @Query("SELECT a FROM WebKhAccountEntity a WHERE a.phoneNumber = :phoneNumber AND a.isDeleted = 1")
    Optional<WebKhAccountEntity> findByPhoneNumber(String phoneNumber);

    @Query("SELECT a FROM WebKhAccountEntity a WHERE a.id = :id AND a.isDeleted = 1 AND a.isActive = 1")
    Optional<WebKhAccountEntity> findAccountById(Long id);

    @Query("SELECT a FROM WebKhAccountEntity a WHERE (CAST(:search AS string ) IS NULL OR ((LOWER(a.email) LIKE CONCAT('%', LOWER(CAST(:search AS string)), '%')) " +
            "OR (LOWER(a.firstName) LIKE CONCAT('%', LOWER(CAST(:search AS string)), '%')) " +
            "OR (LOWER(a.lastName) LIKE CONCAT('%', LOWER(CAST(:search AS string)), '%')))) " +
            "AND a.isDeleted = 1 ")
    Page<WebKhAccountEntity> findAllUsers(@Param("search") String search, Pageable pageable);
}
