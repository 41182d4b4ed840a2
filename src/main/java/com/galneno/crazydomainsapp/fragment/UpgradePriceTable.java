/*
 * Holds upgrade prices in three maps keyed by label: one for DNS, one for directory listing and
 * one for privacy. Each add method builds a Pricing from the given texts and prices, with kind
 * code 1, 3 or 2 in quantity, and replaces any earlier entry with the same label. isEmpty returns
 * true only while all three maps are empty.
 */
package com.galneno.crazydomainsapp.fragment;

import com.galneno.crazydomainsapp.model.Pricing;

import java.util.HashMap;

public  class UpgradePriceTable {
	
	final UpgradeFragment fragment;
		  public HashMap  dnsItems;
		  public HashMap  listingItems;
		  public HashMap  privacyItems;
	
	public UpgradePriceTable(UpgradeFragment aFragment) {
		  fragment = aFragment;
		  
		  dnsItems = new HashMap();
		  listingItems = new HashMap();
		  privacyItems = new HashMap();
	  }
	
	  public void addDnsItem(String label,String notSaleText,String retailText,double listPrice,double retailPrice) {
		  
		  Pricing item  = new Pricing();
		  
		  item.longText = notSaleText;
		  item.shortText = retailText;
		  // The retailPrice argument goes into salePriceValue, and the two texts fill longText and
		  // shortText, which the adapter shows as the struck-through price and the sale price.
		  item.salePriceValue=retailPrice;
		  item.listPrice=listPrice;
		  item.quantity=1;
		  
		  dnsItems.put(label, item);
	  }
	  
	  public boolean isEmpty() {
		  
		  return dnsItems.isEmpty()&& listingItems.isEmpty() && privacyItems.isEmpty();
		  
	  }
	  
	  public void addListingItem(String label,String notSaleText,String retailText,double listPrice,double retailPrice) {
		  
		  
		  Pricing item  = new Pricing();
		  
		  item.longText = notSaleText;
		  item.shortText = retailText;
		  item.salePriceValue=retailPrice;
		  item.listPrice=listPrice;
		  item.quantity=3;
		  
		  listingItems.put(label, item);
		  
	  }
	  
	  public void addPrivacyItem(String label,String notSaleText,String retailText,double listPrice,double retailPrice) {
		  
		  Pricing item  = new Pricing();
		  
		  item.longText = notSaleText;
		  item.shortText = retailText;
		  item.salePriceValue=retailPrice;
		  item.listPrice=listPrice;
		  item.quantity=2;
		  
		  privacyItems.put(label, item);
		  
	  }
	  
	  
}
