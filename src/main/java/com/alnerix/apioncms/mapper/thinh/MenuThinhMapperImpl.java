/*
 * Copies id, title, icon, code and url from a menu entity into a new response DTO. A null entity
 * gives null.
 */
package com.alnerix.apioncms.mapper.thinh;

import com.alnerix.apioncms.dto.response.thinh.MenuThinhResponseDTO;
import com.alnerix.apioncms.entities.thinh.WebKhMenuThinhEntity;

import org.springframework.stereotype.Component;

@Component
public class MenuThinhMapperImpl implements MenuThinhMapper {

    @Override
    public MenuThinhResponseDTO entityToDto(WebKhMenuThinhEntity entity) {
        if (entity == null) {
            return null;
        }

        // subMenu is never set here, so the returned DTO carries none until a caller adds it.
        MenuThinhResponseDTO menuThinhResponseDTO = new MenuThinhResponseDTO();

        menuThinhResponseDTO.setId(entity.getId());
        menuThinhResponseDTO.setTitle(entity.getTitle());
        menuThinhResponseDTO.setIcon(entity.getIcon());
        menuThinhResponseDTO.setCode(entity.getCode());
        menuThinhResponseDTO.setUrl(entity.getUrl());

        return menuThinhResponseDTO;
    }
}
