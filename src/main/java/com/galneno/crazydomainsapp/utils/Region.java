package com.galneno.crazydomainsapp.utils;

/**
 * One region of a country in RegistrantLookup (a state, county or prefecture): its name, its
 * abbreviation and its phone area code.
 */
public class Region {

	final RegistrantLookup lookup;
	String countryCode;
	String name;
	String abbreviation;
	String areaCode;

	public Region(RegistrantLookup lookup, String countryCode, String name, String abbreviation, String areaCode) {
		this.lookup = lookup;
		this.countryCode = countryCode;
		this.name = name;
		this.abbreviation = abbreviation;
		this.areaCode = areaCode;
	}

	/**
	 * An empty abbreviation falls back to name; a null abbreviation throws here.
	 */
	public String getDisplayName() {
		return (abbreviation.length() > 0 ? abbreviation : name);
	}

	public String getAreaCode() {
		return areaCode;
	}

	/**
	 * The region's abbreviation, sent as data[state]; empty where the region has none.
	 */
	public String getCode() {
		return abbreviation;
	}
}
