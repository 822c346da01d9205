/*
 * Mutable holder for the data returned after a login: the account's numeric id, a display name,
 * role, avatar and menu list. AuthMapperImpl.getLoginResponseDTO fills it with the no-argument
 * constructor and setters.
 */
package com.alnerix.apioncms.dto.response.first;

import java.util.List;

public class LoginResponseDTO{

	private Integer accountId;
	private String username;
	private String role;
	private String avatar;
	/**
	 * Kept as the caller's list type, so the setter and the full constructor store whatever list
	 * they are given.
	 */
	private List<MenuResponseDTO> menuResponse;

	public Integer getAccountId() {
		return accountId;
	}

	public String getUsername() {
		return username;
	}

	public String getRole() {
		return role;
	}

	public String getAvatar() {
		return avatar;
	}
	public List<MenuResponseDTO> getMenuResponse() {
		return menuResponse;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setMenuResponse(List<MenuResponseDTO> menuResponse) {
		this.menuResponse = menuResponse;
	}

	public LoginResponseDTO() {
	}

	/**
	 * Sets all five fields at once and performs no null checks or conversions.
	 */
	public LoginResponseDTO(Integer accountId, String username, String role, String avatar, List<MenuResponseDTO> menuResponse) {
		this.accountId = accountId;
		this.username = username;
		this.role = role;
		this.avatar = avatar;
		this.menuResponse = menuResponse;
	}
}
