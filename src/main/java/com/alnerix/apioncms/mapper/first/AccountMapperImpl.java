/*
 * Converts between the account entity and account DTOs. entityToDto builds a response with
 * formatted dates and a numeric id. dtoToEntity builds a new entity from a create request plus an
 * already encoded password. updateDtoToEntity overwrites fields on an existing entity in place.
 * The date of birth passes from Date to XMLGregorianCalendar to string through the two private
 * helpers, which share the datatypeFactory created once in the constructor.
 */
package com.alnerix.apioncms.mapper.first;

import com.alnerix.apioncms.dto.request.first.CreateAccountRequestDTO;
import com.alnerix.apioncms.dto.request.first.UpdateAccountRequestDTO;
import com.alnerix.apioncms.dto.response.first.AccountResponseDTO;
import com.alnerix.apioncms.entities.first.WebKhAccountEntity;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.springframework.stereotype.Component;

@Component
public class AccountMapperImpl implements AccountMapper {

    /**
     * Created once per mapper and reused by dateToXmlGregorianCalendar on every conversion.
     */
    private final DatatypeFactory datatypeFactory;

    public AccountMapperImpl() {
        try {
            this.datatypeFactory = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException ex) {
            // The field is final and must be assigned, so a configuration failure is wrapped
            // unchecked and the constructor fails instead of leaving the mapper half-built.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public AccountResponseDTO entityToDto(WebKhAccountEntity accountEntity, String role) {
        // Returns null only when both arguments are null. A null entity with a role still yields a
        // DTO carrying only the role.
        if (accountEntity == null && role == null) {
            return null;
        }

        AccountResponseDTO.AccountResponseDTOBuilder accountResponseDTO = AccountResponseDTO.builder();

        if (accountEntity != null) {
            if (accountEntity.getCreatedDate() != null) {
                // A new SimpleDateFormat is created on each call because the class is not
                // thread-safe. The pattern is day first with a 24-hour clock.
                accountResponseDTO.createdDate(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(accountEntity.getCreatedDate()));
            }
            // The dob format puts the month first, unlike createdDate: 5 March 2000 at midnight
            // becomes "03-05-2000 00:00:00" here but would be "05-03-2000 00:00:00" as a
            // createdDate. A null dob passes through both helpers and stays null.
            accountResponseDTO.dob(xmlGregorianCalendarToString(dateToXmlGregorianCalendar(accountEntity.getDob()), "MM-dd-yyyy HH:mm:ss"));
            if (accountEntity.getId() != null) {
                // The entity keeps its id as a String, so it is parsed here, and a non-numeric id
                // throws NumberFormatException.
                accountResponseDTO.id(Long.parseLong(accountEntity.getId()));
            }
            accountResponseDTO.email(accountEntity.getEmail());
            accountResponseDTO.phoneNumber(accountEntity.getPhoneNumber());
            accountResponseDTO.accessToken(accountEntity.getAccessToken());
            accountResponseDTO.firstName(accountEntity.getFirstName());
            accountResponseDTO.lastName(accountEntity.getLastName());
            accountResponseDTO.avatar(accountEntity.getAvatar());
            accountResponseDTO.address(accountEntity.getAddress());
            accountResponseDTO.city(accountEntity.getCity());
            accountResponseDTO.state(accountEntity.getState());
        }
        // The role comes from the caller rather than the entity, so it is set even when the entity
        // is null.
        accountResponseDTO.role(role);

        return accountResponseDTO.build();
    }

    @Override
    public WebKhAccountEntity dtoToEntity(CreateAccountRequestDTO createAccountRequestDTO, String passwordEncode) {
        // Returns null only when both inputs are null. With a null request, the entity gets just
        // the password.
        if (createAccountRequestDTO == null && passwordEncode == null) {
            return null;
        }

        WebKhAccountEntity webKhAccountEntity = new WebKhAccountEntity();

        if (createAccountRequestDTO != null) {
            webKhAccountEntity.setAccessToken(createAccountRequestDTO.getAccessToken());
            webKhAccountEntity.setAvatar(createAccountRequestDTO.getAvatar());
            if (createAccountRequestDTO.getDob() != null) {
                // Rebuilds the dob as a java.sql.Date from its millisecond value.
                webKhAccountEntity.setDob(new Date(createAccountRequestDTO.getDob().getTime()));
            }
            webKhAccountEntity.setEmail(createAccountRequestDTO.getEmail());
            webKhAccountEntity.setFirstName(createAccountRequestDTO.getFirstName());
            webKhAccountEntity.setLastName(createAccountRequestDTO.getLastName());
            webKhAccountEntity.setPhoneNumber(createAccountRequestDTO.getPhoneNumber());
            if (createAccountRequestDTO.getRoleId() != null) {
                // The request's role id is widened with longValue before storing.
                webKhAccountEntity.setRoleId(createAccountRequestDTO.getRoleId().longValue());
            }
            webKhAccountEntity.setAddress(createAccountRequestDTO.getAddress());
            webKhAccountEntity.setCity(createAccountRequestDTO.getCity());
            webKhAccountEntity.setState(createAccountRequestDTO.getState());
        }
        // The caller passes the password already encoded, and this method stores it as given.
        webKhAccountEntity.setPassword(passwordEncode);

        return webKhAccountEntity;
    }

    @Override
    public WebKhAccountEntity updateDtoToEntity(UpdateAccountRequestDTO updateAccountRequestDTO, WebKhAccountEntity accountEntity) {
        // A null request returns the entity unchanged. Otherwise accountEntity must be non-null,
        // because it is written to directly.
        if (updateAccountRequestDTO == null) {
            return accountEntity;
        }

        // Unlike the other methods, null request fields here overwrite the entity, so a null id,
        // dob or role id clears the stored value. Email and phone number are not touched and keep
        // their current values.
        if (updateAccountRequestDTO.getId() != null) {
            accountEntity.setId(String.valueOf(updateAccountRequestDTO.getId()));
        } else {
            accountEntity.setId(null);
        }
        accountEntity.setAccessToken(updateAccountRequestDTO.getAccessToken());
        accountEntity.setAvatar(updateAccountRequestDTO.getAvatar());
        if (updateAccountRequestDTO.getDob() != null) {
            accountEntity.setDob(new Date(updateAccountRequestDTO.getDob().getTime()));
        } else {
            accountEntity.setDob(null);
        }
        accountEntity.setFirstName(updateAccountRequestDTO.getFirstName());
        accountEntity.setLastName(updateAccountRequestDTO.getLastName());
        if (updateAccountRequestDTO.getRoleId() != null) {
            accountEntity.setRoleId(updateAccountRequestDTO.getRoleId().longValue());
        } else {
            accountEntity.setRoleId(null);
        }
        accountEntity.setAddress(updateAccountRequestDTO.getAddress());
        accountEntity.setCity(updateAccountRequestDTO.getCity());
        accountEntity.setState(updateAccountRequestDTO.getState());

        return accountEntity;
    }

    /**
     * With no format, the result is the XML calendar's own toString form. Otherwise the calendar
     * goes back through GregorianCalendar to a Date and is formatted by a fresh SimpleDateFormat.
     */
    private String xmlGregorianCalendarToString(XMLGregorianCalendar xcal, String dateFormat) {
        if (xcal == null) {
            return null;
        }

        if (dateFormat == null) {
            return xcal.toString();
        } else {
            java.util.Date d = xcal.toGregorianCalendar().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            return sdf.format(d);
        }
    }

    private XMLGregorianCalendar dateToXmlGregorianCalendar(java.util.Date date) {
        if (date == null) {
            return null;
        }

        // A new GregorianCalendar uses the default time zone, so the resulting XML calendar
        // carries that zone's offset.
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(date);
        return datatypeFactory.newXMLGregorianCalendar(c);
    }
}
