package com.galneno.crazydomainsapp.utils;

/**
 * A title, value and note row tied to the RegistrantLookup passed in.
 */
public class ItemDetail {

	final RegistrantLookup lookup;
	String title;
	public String value;
	public String note;

	public ItemDetail(RegistrantLookup lookup, String title, String value, String note) {
		this.lookup = lookup;
		this.title = title;
		this.value = value;
		this.note = note;
	}
}
