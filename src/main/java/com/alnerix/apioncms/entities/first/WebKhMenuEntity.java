/*
 * Menu row of the first schema, tied to a role by roleId; with no parentId field these menus
 * cannot nest, and the id must be assigned before saving.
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
@Table(name = TableConst.WEB_KH_MENU)
public class WebKhMenuEntity {

    @Id
    private Long id;
    private String title;
    private String icon;
    private String code;
    private String url;
    private Long roleId;
    private Integer isDeleted;
}
