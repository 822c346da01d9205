/*
 * Account row behind the thinh endpoints; roleId holds the id of a role row, and the id comes from
 * a database sequence on insert.
 */
package com.alnerix.apioncms.entities.thinh;

import com.alnerix.apioncms.constant.TableConst;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * isDeleted and isActive start at 1, the value every lookup takes for a live account, since the
 * create mapper never sets them.
 */
@Getter
@Setter
@Entity
@Table(name = TableConst.WEB_KH_ACCOUNT_THINH)
public class WebKhAccountThinhEntity {

    /**
     * allocationSize = 1 makes each insert take the next sequence value directly, so the database
     * sequence must step by 1 for the ids to line up.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = TableConst.WEB_KH_ACCOUNT_THINH_SEQ)
    @SequenceGenerator(name = TableConst.WEB_KH_ACCOUNT_THINH_SEQ, sequenceName = TableConst.WEB_KH_ACCOUNT_THINH_SEQ, allocationSize = 1)
    private Long id;
    private String email;
    private String phoneNumber;
    private String password;
    private String accessToken;
    private String firstName;
    private String lastName;
    private String avatar;
    private Date dob;
    private Long roleId;
    private String address;
    private String city;
    private String state;
    /**
     * These are field initializers, not column defaults, so they apply only to objects built with
     * new.
     */
    private Integer isDeleted = 1;
    private Integer isActive = 1;
}
