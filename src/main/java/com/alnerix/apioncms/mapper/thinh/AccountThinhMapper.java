/*
 * Declares the Spring-managed mappings between the account entity and its request and response
 * DTOs. entityToDto builds a response from an entity plus a role name passed separately.
 * dtoToEntity builds a new entity from a create request and an already encoded password.
 * updateEntity copies an update request onto an entity the caller has already loaded, then returns
 * it.
 */
package com.alnerix.apioncms.mapper.thinh;

import com.alnerix.apioncms.dto.request.thinh.CreateAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.UpdateAccountThinhRequestDTO;
import com.alnerix.apioncms.dto.response.thinh.AccountThinhResponseDTO;
import com.alnerix.apioncms.entities.thinh.WebKhAccountThinhEntity;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring")
public interface AccountThinhMapper {

    @Mappings({
            // The role comes from the method's second argument, not from the entity. dob is
            // written as day-month-year with a 24-hour time, so 5 March 1990 at 14:07:09 reads
            // "05-03-1990 14:07:09".
            @Mapping(source = "role", target = "role"),
            @Mapping(source = "accountThinhEntity.dob", target = "dob", dateFormat = "dd-MM-yyyy HH:mm:ss")
    })
    AccountThinhResponseDTO entityToDto(WebKhAccountThinhEntity accountThinhEntity, String role);

    @Mappings({
            // The password comes only from passwordEncode. id, isDeleted and isActive are left
            // unset by this mapping, so the caller must supply any values they need.
            @Mapping(target = "id", ignore = true),
            @Mapping(source = "passwordEncode", target = "password"),
            @Mapping(target = "isDeleted", ignore = true),
            @Mapping(target = "isActive", ignore = true)
    })
    WebKhAccountThinhEntity dtoToEntity(CreateAccountThinhRequestDTO request, String passwordEncode);

    /**
     * Phone, email and password are ignored, so an update request can never change them. They stay
     * as loaded on the target, and so does id, which the caller looked the account up by.
     */
    @Mappings({
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "phoneNumber", ignore = true),
            @Mapping(target = "email", ignore = true),
            @Mapping(target = "password", ignore = true),
            @Mapping(target = "isDeleted", ignore = true),
            @Mapping(target = "isActive", ignore = true)
    })
    WebKhAccountThinhEntity updateEntity(UpdateAccountThinhRequestDTO request, @MappingTarget WebKhAccountThinhEntity account);
}
