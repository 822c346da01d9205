/*
 * A generic base for JPA repositories. NoRepositoryBean stops Spring Data from creating a bean for
 * this interface itself.
 */
package com.alnerix.apioncms.repository;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface AbstractRepository<E, ID extends Serializable> extends JpaRepository<E, ID> {
}
