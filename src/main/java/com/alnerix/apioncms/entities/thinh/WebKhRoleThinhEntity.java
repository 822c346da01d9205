/*
 * Role row that thinh accounts and menus point at by id; its name is what login and account
 * answers report as the role, and its id comes from its own sequence.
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
 * name is stored without the ROLE_ prefix: ADMIN, USER.
 */
@Getter
@Setter
@Entity
@Table(name = TableConst.WEB_KH_ROLE_THINH)
public class WebKhRoleThinhEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = TableConst.WEB_KH_ROLE_THINH_SEQ)
    @SequenceGenerator(name = TableConst.WEB_KH_ROLE_THINH_SEQ, sequenceName = TableConst.WEB_KH_ROLE_THINH_SEQ, allocationSize = 1)
    private Long id;
    private String name;
    /**
     * The flags have no initializer, so a role built with new must set them; the login test sets
     * both to 1.
     */
    private Integer isDeleted;
    private Integer isActive;
}
