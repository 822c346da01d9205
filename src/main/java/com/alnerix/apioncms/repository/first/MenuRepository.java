/*
 * Reads menus whose isDeleted flag is 1, ordered by id, either all of them or only those for one
 * role.
 */
package com.alnerix.apioncms.repository.first;

import com.alnerix.apioncms.entities.first.WebKhMenuEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface MenuRepository extends JpaRepository<WebKhMenuEntity,Long> {

    /**
     * Takes no role and returns all menus with isDeleted = 1, ordered by id.
     */
    @Query("SELECT m FROM WebKhMenuEntity m WHERE m.isDeleted = 1 ORDER BY m.id")
    List<WebKhMenuEntity> findAllMenus();

    /**
     * A null roleId matches nothing, because a JPQL equality test against null is never true.
     */
    @Query("SELECT m FROM WebKhMenuEntity m WHERE m.roleId = :roleId AND m.isDeleted = 1 ORDER BY m.id")
    List<WebKhMenuEntity> findAllByRoleId(Long roleId);

}
