/*
 * Account row of the first schema. Its id is a String with no generator, so it must be set before
 * saving. isDeleted and isActive have no initial value and stay null until set, unlike the thinh
 * account entity.
 */
package com.alnerix.apioncms.entities.first;

import com.alnerix.apioncms.constant.TableConst;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = TableConst.WEB_KH_ACCOUNT)
public class WebKhAccountEntity {

    @Id
    private String id;
    private String email;
    private String phoneNumber;
    private String password;
    private String accessToken;
    private String firstName;
    private String lastName;
    private String avatar;
    private Date dob;
    private Date createdDate;
    private Long roleId;
    private String address;
    private String city;
    private String state;
    private Integer isDeleted;
    private Integer isActive;
}
