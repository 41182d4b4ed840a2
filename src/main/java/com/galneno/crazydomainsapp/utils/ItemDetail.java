package com.galneno.crazydomainsapp.utils;

/**
 * A country's title, code (value, e.g. "AU") and phone dialling code (e.g. "61") row tied to the
 * RegistrantLookup passed in.
 */
public class ItemDetail {

	final RegistrantLookup lookup;
	String title;
	public String value;
	public String diallingCode;

	public ItemDetail(RegistrantLookup lookup, String title, String value, String diallingCode) {
		this.lookup = lookup;
		this.title = title;
		this.value = value;
		this.diallingCode = diallingCode;
	}
}
