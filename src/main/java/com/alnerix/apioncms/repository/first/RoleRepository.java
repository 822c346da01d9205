/*
 * Queries roles that have isActive = 1 and isDeleted = 1. A role can be looked up by exact name,
 * by id, or by a fragment of its name.
 */
package com.alnerix.apioncms.repository.first;

import com.alnerix.apioncms.entities.first.WebKhRoleEntity;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface RoleRepository extends JpaRepository<WebKhRoleEntity, Long> {
    @Query("SELECT r FROM WebKhRoleEntity r WHERE r.isDeleted = 1 AND r.isActive = 1 AND r.name = :name")
    Optional<WebKhRoleEntity> findByName(String name);
    
    /**
     * A null search returns every such role. Otherwise a name matches when it contains the text in
     * any letter case, so "adm" finds "Admin". There is no ORDER BY, so the order of results is
     * unspecified.
     */
    @Query("SELECT r FROM WebKhRoleEntity r WHERE (CAST(:search AS string) IS NULL OR ((LOWER(r.name) LIKE CONCAT('%', LOWER(CAST(:search AS string)), '%')))) AND r.isActive = 1 AND r.isDeleted = 1")
    List<WebKhRoleEntity> findRolesBySearch(String search);

    @Query("SELECT r FROM WebKhRoleEntity r WHERE r.isDeleted = 1 AND r.isActive = 1 AND r.id = :roleId")
    Optional<WebKhRoleEntity> findRoleById(Long roleId);
}
