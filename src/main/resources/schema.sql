CREATE SEQUENCE IF NOT EXISTS web_kh_role_thinh_seq START WITH 3;
CREATE SEQUENCE IF NOT EXISTS web_kh_menu_thinh_seq START WITH 5;
CREATE SEQUENCE IF NOT EXISTS web_kh_account_thinh_seq START WITH 1;

CREATE TABLE IF NOT EXISTS web_kh_role_thinh (
    id BIGINT PRIMARY KEY,
    name VARCHAR(50) NOT NULL,
    is_deleted INT NOT NULL DEFAULT 1,
    is_active INT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS web_kh_menu_thinh (
    id BIGINT PRIMARY KEY,
    title VARCHAR(255),
    icon VARCHAR(255),
    code VARCHAR(100),
    url VARCHAR(255),
    parent_id BIGINT,
    role_id BIGINT,
    is_deleted INT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS web_kh_account_thinh (
    id BIGINT PRIMARY KEY,
    email VARCHAR(255),
    phone_number VARCHAR(50),
    password VARCHAR(255),
    access_token VARCHAR(1000),
    first_name VARCHAR(255),
    last_name VARCHAR(255),
    avatar VARCHAR(500),
    dob DATETIME,
    role_id BIGINT,
    address VARCHAR(500),
    city VARCHAR(255),
    state VARCHAR(255),
    is_deleted INT NOT NULL DEFAULT 1,
    is_active INT NOT NULL DEFAULT 1
);
