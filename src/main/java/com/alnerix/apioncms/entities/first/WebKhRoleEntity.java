/*
 * Role row of the first schema with a name and Integer delete and active flags; its id has no
 * generator and must be set by the caller.
 */
package com.alnerix.apioncms.entities.first;

import com.alnerix.apioncms.constant.TableConst;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = TableConst.WEB_KH_ROLE)
public class WebKhRoleEntity {

    @Id
    private Long id;
    private String name;
    private Integer isDeleted;
    private Integer isActive;
}
