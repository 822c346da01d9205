/*
 * Generic two-way conversion contract in which each method receives both the DTO and the entity.
 */
package com.alnerix.apioncms.mapper;

public interface AbstractMapper<D, E> {

    D convertToDTO(D dto, E entity);

    E convertToEntity(D dto, E entity);

}
