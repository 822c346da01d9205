/*
 * Reads menu rows whose isDeleted is 1, ordered by id; the login service builds its menu tree from
 * these lists, so id order becomes the order of sibling menus.
 */
package com.alnerix.apioncms.repository.thinh;

import com.alnerix.apioncms.entities.thinh.WebKhMenuThinhEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface MenuThinhRepository extends JpaRepository<WebKhMenuThinhEntity, Long> {

    @Query("SELECT m FROM WebKhMenuThinhEntity m WHERE m.isDeleted = 1 ORDER BY m.id")
    List<WebKhMenuThinhEntity> findAllMenus();

    @Query("SELECT m FROM WebKhMenuThinhEntity m WHERE m.roleId = :roleId AND m.isDeleted = 1 ORDER BY m.id")
    List<WebKhMenuThinhEntity> findAllByRoleId(Long roleId);

}
