/*
 * Carries an id plus editable profile fields, but no email, phone number or password, and no
 * validation constraints at all.
 */
package com.alnerix.apioncms.dto.request.first;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UpdateAccountRequestDTO {

    private Long id;
    private String accessToken;
    private String firstName;
    private String lastName;
    private String avatar;
    private Date dob;
    private Long roleId;
    private String address;
    private String city;
    private String state;
}
