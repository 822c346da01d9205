INSERT IGNORE INTO web_kh_role_thinh (id, name, is_deleted, is_active) VALUES
    (1, 'ADMIN', 1, 1),
    (2, 'USER', 1, 1);

INSERT IGNORE INTO web_kh_menu_thinh (id, title, icon, code, url, parent_id, role_id, is_deleted) VALUES
    (1, 'Administration', 'settings', 'ADMINISTRATION', '/admin', NULL, 1, 1),
    (2, 'Accounts', 'people', 'ACCOUNTS', '/admin/accounts', 1, 1, 1),
    (3, 'Home', 'home', 'HOME', '/home', NULL, 2, 1),
    (4, 'Profile', 'person', 'PROFILE', '/home/profile', 3, 2, 1);
