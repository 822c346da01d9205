package com.alnerix.apioncms.dto.response.thinh;

import java.util.List;

import lombok.Data;

/**
 * subMenu holds the child menus; it stays null on a menu without children.
 */
@Data
public class MenuThinhResponseDTO {

    private Long id;
    private String title;
    private String icon;
    private String code;
    private String url;
    private List<MenuThinhResponseDTO> subMenu;
}
