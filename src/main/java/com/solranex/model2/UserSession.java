/*
 * Holds the user's id, login name and password, display name, a session key and an uploaded flag.
 * Hualinfor fills every field except the session key from preferences at start-up.
 */
package com.solranex.model2;

public class UserSession {
	private String userId;
	private String loginName;
	private String loginPwd;
	private String userName;
	private String sessionKey;
	private boolean uploaded;
	
	public void setSessionKey(String key) {
		this.sessionKey = key;
	}

	public void setUploaded(boolean isUploaded) {
		this.uploaded = isUploaded;
	}

	public boolean isUploaded() {
		return uploaded;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
	}

	public String getLoginPwd() {
		return loginPwd;
	}

	/**
	 * Despite the parameter name, it sets userName, the value that Hualinfor reads from the
	 * username preference key.
	 */
	public void setUserName(String nickName) {
		this.userName = nickName;
	}

	public String getUserName() {
		return userName;
	}
}
