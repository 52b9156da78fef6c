/*
 * Plain holder for a user's id, name, contact details and location, all strings with unchecked
 * getters and setters. Unlike ProfileInfo it has an id and a single name, but no avatar, signature
 * or background.
 */
package com.solranex.model2;

public class UserProfile {
	private String id;
	private String name;
	private String email;
	private String phone;
	private String address;
	private String city;
	private String country;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
