/*
 * Finds a role only when both isDeleted and isActive are 1; the inherited findById, which other
 * services use for roles, applies neither filter.
 */
package com.alnerix.apioncms.repository.thinh;

import com.alnerix.apioncms.entities.thinh.WebKhRoleThinhEntity;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface RoleThinhRepository extends JpaRepository<WebKhRoleThinhEntity, Long> {

    @Query("SELECT r FROM WebKhRoleThinhEntity r WHERE r.isDeleted = 1 AND r.isActive = 1 AND r.id = :roleId")
    Optional<WebKhRoleThinhEntity> findByRoleThinhById(Long roleId);

}
