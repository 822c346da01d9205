/*
 * Serialises any object to JSON using a fresh default ObjectMapper each call.
 */
package com.alnerix.apioncms.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonUtils {

    public static String convertObjectToJson(Object object) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            return objectMapper.writeValueAsString(object);
        } catch (JsonMappingException exception) {
            return exception.getMessage();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return null;
        }


    }
}
