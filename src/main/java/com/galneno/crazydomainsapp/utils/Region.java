package com.galneno.crazydomainsapp.utils;

public class Region {

	final RegistrantLookup cart;
	String title;
	String name;
	String customName;
	String areaCode;

	public Region(RegistrantLookup cart, String title, String name, String customName, String areaCode) {
		this.cart = cart;
		this.title = title;
		this.name = name;
		this.customName = customName;
		this.areaCode = areaCode;
	}

	/**
	 * An empty customName falls back to name; a null customName throws here.
	 */
	public String getDisplayName() {
		return (customName.length() > 0 ? customName : name);
	}

	public String getAreaCode() {
		return areaCode;
	}

	/**
	 * The region's abbreviation, sent as data[state]; empty where the region has none.
	 */
	public String getCode() {
		return customName;
	}
}
