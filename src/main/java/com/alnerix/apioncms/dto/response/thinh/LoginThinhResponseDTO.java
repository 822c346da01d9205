package com.alnerix.apioncms.dto.response.thinh;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * username is first name, a space, then last name; menuResponse holds the root menus.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LoginThinhResponseDTO {

    private Long accountId;
    private String username;
    private String role;
    private String avatar;
    private List<MenuThinhResponseDTO> menuResponse;
}
