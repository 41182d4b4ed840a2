/*
 * Plain holder of a domain entry's display strings and its owning fragment.
 */
package com.galneno.crazydomainsapp.fragment;

public class DomainItem {
	public String name,domain,status,date;
	final MyDomainFragment fragment;
	
	public DomainItem(MyDomainFragment fragment) {
		super();
		this.fragment=fragment;
	}


}
