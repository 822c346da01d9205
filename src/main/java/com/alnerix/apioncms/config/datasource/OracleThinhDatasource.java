/*
 * Builds the data access layer for one Oracle database. A Hikari pool and a set of JPA properties
 * are bound from configuration, and both feed an entity manager factory that scans the thinh
 * entity package. A JPA transaction manager is built on that factory, and a JdbcTemplate and a
 * JdbcClient are built on the same pool. The @EnableJpaRepositories annotation refers to the
 * factory and the transaction manager by bean name, which ties the thinh repositories to them.
 * Each bean is @Primary, so injecting one of these types without a qualifier gets this database's
 * instance.
 */
package com.alnerix.apioncms.config.datasource;

import com.alnerix.apioncms.constant.PackageConst;
import com.zaxxer.hikari.HikariDataSource;

import jakarta.persistence.EntityManagerFactory;

import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.JdbcClient;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Oracle connect configuration
 */

@Configuration @EnableTransactionManagement @EnableJpaRepositories(entityManagerFactoryRef = "dbThinhJpaEntityManagerFactory", transactionManagerRef = "dbThinhJpaTransactionManager", basePackages = {
    PackageConst.THINH_PLUS_PACKAGE_REPOS_REF }) public class OracleThinhDatasource {

    /* BEAN: DATA SOURCES */

    @Bean(name = "dbThinhDataSource") @ConfigurationProperties(prefix = "spring.datasource-thinh.oracle.hikari") @Primary
    public DataSource dataSource() {
        // Returns an empty pool, and Spring then binds the hikari keys under the prefix onto it
        // through its setters. URL, credentials and pool sizes therefore come only from
        // configuration.
        return new HikariDataSource();
    }

    @Bean(name = "dbThinhOracleJpaProperties") @ConfigurationProperties(prefix = "spring.jpa-thinh.properties.oracle") @Primary
    public Properties properties() {
        // Filled from keys under the prefix and handed to the factory as its JPA properties. Only
        // these keys reach Hibernate from here.
        return new Properties();
    }

    // The bean name must stay equal to entityManagerFactoryRef above, or the thinh repositories
    // cannot be wired.
    @Bean(name = "dbThinhJpaEntityManagerFactory")
    public LocalContainerEntityManagerFactoryBean
    dbThinhJpaEntityManagerFactory(@Qualifier("dbThinhOracleJpaProperties") Properties oracleProperties, @Qualifier("dbThinhDataSource") DataSource dataSource) {
        LocalContainerEntityManagerFactoryBean thinhFactory = new LocalContainerEntityManagerFactoryBean();
        thinhFactory.setDataSource(dataSource);
        thinhFactory.setPackagesToScan(PackageConst.THINH_PLUS_PACKAGE_ENTITY_REF);
        // The unit name constant has the same value, DATABASE_ALNERIX, as the ALNERIX_PLUS unit
        // name constant.
        thinhFactory.setPersistenceUnitName(PackageConst.THINH_PLUS_DATABASE_UN);
        thinhFactory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        thinhFactory.setJpaProperties(oracleProperties);
        return thinhFactory;
    }

    /**
     * Database Thinh
     */
    @Primary
    @Bean(name = "dbThinhOracleJdbcTemplate") 
    public JdbcTemplate jdbcThinhTemplate(@Qualifier("dbThinhDataSource") DataSource oracleDataSource) {
        // Uses the same pool as the JPA factory, so plain SQL and JPA draw from one set of
        // connections.
        return new JdbcTemplate(oracleDataSource);
    }
    
    @Primary
    @Bean(name = "dbThinhOracleJdbcClient")
    public JdbcClient jdbcThinhClient(@Qualifier("dbThinhDataSource") DataSource oracleDataSource) {
    	return JdbcClient.create(oracleDataSource);
    }

    
    // The bean name must match transactionManagerRef, which is how the thinh repositories get this
    // manager for their transactions.
    @Primary
    @Bean(name = "dbThinhJpaTransactionManager") public PlatformTransactionManager dbThinhTransactionManager(@Qualifier("dbThinhJpaEntityManagerFactory") final
    EntityManagerFactory entityManagerFactory) {
        return new JpaTransactionManager(entityManagerFactory);
    }
}
