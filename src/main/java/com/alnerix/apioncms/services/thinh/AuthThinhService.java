/*
 * Login contract: takes the credentials DTO plus the servlet response, which an implementation may
 * write to, and returns a login response DTO.
 */
package com.alnerix.apioncms.services.thinh;

import com.alnerix.apioncms.dto.request.thinh.LoginThinhRequestDTO;
import com.alnerix.apioncms.dto.response.thinh.LoginThinhResponseDTO;

import jakarta.servlet.http.HttpServletResponse;

public interface AuthThinhService {

    LoginThinhResponseDTO login(LoginThinhRequestDTO loginThinhRequestDTO, HttpServletResponse response);

}
