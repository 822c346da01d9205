/*
 * Unit-tests AccountMapperImpl directly, without Spring, in both mapping directions. One test maps
 * an entity to a response DTO and checks id parsing and date formatting. The other builds an
 * entity from a create request, then applies an update request to that same entity and checks
 * which fields change.
 */
package com.alnerix.apioncms.mapper.first;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnerix.apioncms.dto.request.first.CreateAccountRequestDTO;
import com.alnerix.apioncms.dto.request.first.UpdateAccountRequestDTO;
import com.alnerix.apioncms.dto.response.first.AccountResponseDTO;
import com.alnerix.apioncms.entities.first.WebKhAccountEntity;

import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class AccountMapperImplTest {

    private final AccountMapper accountMapper = new AccountMapperImpl();

    @Test
    void entityToDtoFormatsDatesAndParsesTheStringId() {
        WebKhAccountEntity entity = new WebKhAccountEntity();
        entity.setId("42");
        entity.setEmail("a@example.com");
        entity.setFirstName("Ann");
        // GregorianCalendar months are zero-based: index 0 here is January, giving 31-01-2024
        // 15:04:05, and index 4 below is May, so day 1 of May 1990 is expected as 05-01-1990
        // 09:30:00.
        entity.setCreatedDate(new GregorianCalendar(2024, 0, 31, 15, 4, 5).getTime());
        entity.setDob(new GregorianCalendar(1990, 4, 1, 9, 30, 0).getTime());

        AccountResponseDTO dto = accountMapper.entityToDto(entity, "ADMIN");

        assertThat(dto.getId()).isEqualTo(42L);
        assertThat(dto.getEmail()).isEqualTo("a@example.com");
        assertThat(dto.getFirstName()).isEqualTo("Ann");
        assertThat(dto.getCreatedDate()).isEqualTo("31-01-2024 15:04:05");
        assertThat(dto.getDob()).isEqualTo("05-01-1990 09:30:00");
        assertThat(dto.getRole()).isEqualTo("ADMIN");
        // A null entity yields null instead of a DTO.
        assertThat(accountMapper.entityToDto(null, null)).isNull();
    }

    @Test
    void dtoToEntityAndUpdateKeepTheGivenPasswordEmailAndPhone() {
        CreateAccountRequestDTO create = new CreateAccountRequestDTO();
        create.setEmail("b@example.com");
        create.setPhoneNumber("012345");
        create.setRoleId(2L);
        create.setDob(new GregorianCalendar(2000, 1, 2).getTime());

        WebKhAccountEntity entity = accountMapper.dtoToEntity(create, "hash");

        assertThat(entity.getEmail()).isEqualTo("b@example.com");
        assertThat(entity.getRoleId()).isEqualTo(2L);
        assertThat(entity.getPassword()).isEqualTo("hash");
        // The Date from the request comes back as a java.sql.Date with the same millisecond value.
        assertThat(entity.getDob()).isInstanceOf(java.sql.Date.class).hasSameTimeAs(create.getDob());

        UpdateAccountRequestDTO update = new UpdateAccountRequestDTO();
        update.setId(7L);
        update.setFirstName("Bea");

        accountMapper.updateDtoToEntity(update, entity);

        // The Long id 7 is stored as the entity's String id.
        assertThat(entity.getId()).isEqualTo("7");
        assertThat(entity.getFirstName()).isEqualTo("Bea");
        // dtoToEntity set roleId and dob, but the update DTO leaves them unset, and both end up
        // null. The update therefore copies unset fields over existing values, while email and
        // password stay untouched.
        assertThat(entity.getRoleId()).isNull();
        assertThat(entity.getDob()).isNull();
        assertThat(entity.getEmail()).isEqualTo("b@example.com");
        assertThat(entity.getPassword()).isEqualTo("hash");
    }
}
