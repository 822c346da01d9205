/*
 * Wraps every API reply in one envelope. With NON_NULL, unset paging, data, message, isSuccess and
 * errorMessages are left out of the JSON. The primitive code is always written, as 0 when unset.
 */
package com.alnerix.apioncms.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public class BaseResponseDTO<T> {
    int code;
    Boolean isSuccess;
    String message;
    PagingResponseDTO paging;
    T data;
    Map<String, String> errorMessages;
}
