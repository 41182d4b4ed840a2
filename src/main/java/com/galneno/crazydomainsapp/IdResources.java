/*
 * Holds one compile-time int identifier constant, which Java copies into every class that reads
 * it.
 */
package com.galneno.crazydomainsapp;

public final class IdResources {
	
	public static final int arr_lstHeader_domainSearch_domainClassification = 2131165184;
}
