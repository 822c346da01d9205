/*
 * Names the persistence unit, the repository package and the entity package for five databases.
 * The thinh datasource configuration uses the THINH_PLUS set: REPOS_REF feeds
 * @EnableJpaRepositories, ENTITY_REF feeds entity scanning, and DATABASE_UN becomes the unit name.
 */
package com.alnerix.apioncms.constant;

/**
 * Const Repository for Database Connection
 */
public class PackageConst {

    // AlnerixPlus
    public static final String ALNERIX_PLUS_DATABASE_UN = "DATABASE_ALNERIX";
    /**
     * These strings must name real packages. A typo makes scanning find no repositories or
     * entities instead of failing at the constant.
     */
    public static final String ALNERIX_PLUS_PACKAGE_REPOS_REF = "com.alnerix.apioncms.repository.first";
    public static final String ALNERIX_PLUS_PACKAGE_ENTITY_REF = "com.alnerix.apioncms.entities.first";
    
    // BillingPlus
    public static final String BILLING_PLUS_DATABASE_UN = "DATABASE_BILLING";
    public static final String BILLING_PLUS_PACKAGE_REPOS_REF = "com.alnerix.apioncms.repository.second";
    public static final String BILLING_PLUS_PACKAGE_ENTITY_REF = "com.alnerix.apioncms.entities.second";

    // CoreBilling
    public static final String CORE_BILLING_DATABASE_UN = "DATABASE_CORE_BILLING";
    public static final String CORE_BILLING_PACKAGE_REPOS_REF = "com.alnerix.apioncms.repository.third";
    public static final String CORE_BILLING_PACKAGE_ENTITY_REF = "com.alnerix.apioncms.entities.third";

    // Payment
    public static final String PAYMENT_DATABASE_UN = "DATABASE_PAYMENT";
    public static final String PAYMENT_PACKAGE_REPOS_REF = "com.alnerix.apioncms.repository.four";
    public static final String PAYMENT_PACKAGE_ENTITY_REF = "com.alnerix.apioncms.entities.four";
    
    // THINH_PLUS
    public static final String THINH_PLUS_DATABASE_UN = "DATABASE_ALNERIX";
    /**
     * The thinh packages sit beside first, second, third and four, and each prefix gets its own
     * repository and entity scan.
     */
    public static final String THINH_PLUS_PACKAGE_REPOS_REF = "com.alnerix.apioncms.repository.thinh";
    public static final String THINH_PLUS_PACKAGE_ENTITY_REF = "com.alnerix.apioncms.entities.thinh";
}
