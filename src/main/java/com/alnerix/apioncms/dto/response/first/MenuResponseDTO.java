/*
 * A menu node whose subMenu list holds nodes of the same type, so a tree of any depth serialises
 * recursively.
 */
package com.alnerix.apioncms.dto.response.first;

import java.util.List;

import lombok.Data;

@Data
public class MenuResponseDTO {

    private Long id;
    private String title;
    private String icon;
    private String code;
    private String url;
    private List<MenuResponseDTO> subMenu;
}
