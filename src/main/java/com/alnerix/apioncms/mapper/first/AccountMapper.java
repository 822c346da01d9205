/*
 * MapStruct contract for the first-schema account, with the generated implementation injected by
 * Spring. The role text and the encoded password come in as extra arguments because neither is
 * part of the source DTO.
 */
package com.alnerix.apioncms.mapper.first;

import com.alnerix.apioncms.dto.request.first.CreateAccountRequestDTO;
import com.alnerix.apioncms.dto.request.first.UpdateAccountRequestDTO;
import com.alnerix.apioncms.dto.response.first.AccountResponseDTO;
import com.alnerix.apioncms.entities.first.WebKhAccountEntity;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(componentModel = "spring")
public interface AccountMapper {

    AccountResponseDTO entityToDto(WebKhAccountEntity accountEntity, String role);

    WebKhAccountEntity dtoToEntity(CreateAccountRequestDTO createAccountRequestDTO, String passwordEncode);

    WebKhAccountEntity updateDtoToEntity(UpdateAccountRequestDTO updateAccountRequestDTO, @MappingTarget WebKhAccountEntity accountEntity);
}
