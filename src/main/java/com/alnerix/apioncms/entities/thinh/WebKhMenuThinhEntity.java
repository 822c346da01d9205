/*
 * Menu row for the thinh login, owned by one role through roleId; the menus of a role form a tree
 * through parentId, and the id comes from its own sequence.
 */
package com.alnerix.apioncms.entities.thinh;

import com.alnerix.apioncms.constant.TableConst;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A menu with no parentId is a root; the others hang under the menu their parentId names.
 */
@Getter
@Setter
@Entity
@Table(name = TableConst.WEB_KH_MENU_THINH)
public class WebKhMenuThinhEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = TableConst.WEB_KH_MENU_THINH_SEQ)
    @SequenceGenerator(name = TableConst.WEB_KH_MENU_THINH_SEQ, sequenceName = TableConst.WEB_KH_MENU_THINH_SEQ, allocationSize = 1)
    private Long id;
    private String title;
    private String icon;
    private String code;
    private String url;
    /**
     * parentId is a plain number, not a JPA relation, so nothing in this mapping checks that the
     * parent exists or belongs to the same role.
     */
    private Long parentId;
    private Long roleId;
    /**
     * Unlike the account entity this flag has no initializer; the login test sets it to 1
     * explicitly when saving a menu.
     */
    private Integer isDeleted;
}
