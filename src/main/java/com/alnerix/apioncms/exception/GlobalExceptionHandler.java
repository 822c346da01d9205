/*
 * Turns the four application exception types and bean-validation failures into HTTP answers of one
 * shape. Each handler picks a status and a message key. failed then builds a BaseResponseDTO with
 * the failed flag, the status number as code, the resolved message and, for validation only, a map
 * of field messages. The exception's own message is taken as the key.
 */
package com.alnerix.apioncms.exception;

import com.alnerix.apioncms.constant.MessageConst;
import com.alnerix.apioncms.dto.response.BaseResponseDTO;
import com.alnerix.apioncms.enums.StatusEnum;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Turns the message keys that the services throw into failed answers in the request's locale.
 */
@RestControllerAdvice
@RequiredArgsConstructor
public class GlobalExceptionHandler {

    private final MessageSource messageSource;

    @ExceptionHandler(ResourceNotFoundException.class)
    public ResponseEntity<BaseResponseDTO<Object>> handleNotFound(ResourceNotFoundException exception, Locale locale) {
        return failed(HttpStatus.NOT_FOUND, exception.getMessage(), null, locale);
    }

    @ExceptionHandler(ResourceExistedException.class)
    public ResponseEntity<BaseResponseDTO<Object>> handleExisted(ResourceExistedException exception, Locale locale) {
        return failed(HttpStatus.CONFLICT, exception.getMessage(), null, locale);
    }

    @ExceptionHandler(UnauthorizedException.class)
    public ResponseEntity<BaseResponseDTO<Object>> handleUnauthorized(UnauthorizedException exception, Locale locale) {
        // Failed logins in the controller tests answer here, both for an unknown name and for a
        // wrong password.
        return failed(HttpStatus.UNAUTHORIZED, exception.getMessage(), null, locale);
    }

    @ExceptionHandler(BadRequestException.class)
    public ResponseEntity<BaseResponseDTO<Object>> handleBadRequest(BadRequestException exception, Locale locale) {
        return failed(HttpStatus.BAD_REQUEST, exception.getMessage(), null, locale);
    }

    /**
     * errorMessages maps each invalid field to its resolved message.
     */
    @ExceptionHandler(MethodArgumentNotValidException.class)
    public ResponseEntity<BaseResponseDTO<Object>> handleNotValid(MethodArgumentNotValidException exception, Locale locale) {
        Map<String, String> errorMessages = new LinkedHashMap<>();
        // putIfAbsent keeps only the first message reported for each field, and the LinkedHashMap
        // keeps fields in the order their first error appears.
        exception.getBindingResult().getFieldErrors().forEach(error ->
                errorMessages.putIfAbsent(error.getField(), resolve(error.getDefaultMessage(), locale)));
        // The top message is the generic bad-request key, and the details travel in errorMessages.
        return failed(HttpStatus.BAD_REQUEST, MessageConst.BAD_REQUEST, errorMessages, locale);
    }

    private ResponseEntity<BaseResponseDTO<Object>> failed(HttpStatus status, String key, Map<String, String> errorMessages, Locale locale) {
        return ResponseEntity.status(status).body(BaseResponseDTO.builder()
                .isSuccess(StatusEnum.FAILED.getStatus())
                .code(status.value())
                .message(resolve(key, locale))
                .errorMessages(errorMessages)
                .build());
    }

    private String resolve(String key, Locale locale) {
        // Using the key as its own default means a missing key never throws: "field.required"
        // resolves to "This field is required" in the test locale, while an unknown key comes back
        // unchanged.
        return messageSource.getMessage(key, null, key, locale);
    }
}
