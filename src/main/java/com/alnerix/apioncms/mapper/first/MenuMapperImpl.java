/*
 * Copies a menu entity's id, title, icon, code and url into a new MenuResponseDTO, and leaves
 * subMenu unset as the MenuMapper mapping requires.
 */
package com.alnerix.apioncms.mapper.first;

import com.alnerix.apioncms.dto.response.first.MenuResponseDTO;
import com.alnerix.apioncms.entities.first.WebKhMenuEntity;

import org.springframework.stereotype.Component;

@Component
public class MenuMapperImpl implements MenuMapper {

    @Override
    public MenuResponseDTO entityToDto(WebKhMenuEntity entity) {
        // A null entity maps to null rather than to an empty DTO.
        if (entity == null) {
            return null;
        }

        MenuResponseDTO menuResponseDTO = new MenuResponseDTO();

        menuResponseDTO.setId(entity.getId());
        menuResponseDTO.setTitle(entity.getTitle());
        menuResponseDTO.setIcon(entity.getIcon());
        menuResponseDTO.setCode(entity.getCode());
        menuResponseDTO.setUrl(entity.getUrl());
        return menuResponseDTO;
    }
}
