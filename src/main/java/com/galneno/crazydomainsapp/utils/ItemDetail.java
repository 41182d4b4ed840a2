package com.galneno.crazydomainsapp.utils;

/**
 * A title, value and note row tied to the RegistrantLookup passed in.
 */
public class ItemDetail {

	final RegistrantLookup cart;
	String title;
	public String value;
	public String note;

	public ItemDetail(RegistrantLookup cart, String title, String value, String note) {
		this.cart = cart;
		this.title = title;
		this.value = value;
		this.note = note;
	}
}
