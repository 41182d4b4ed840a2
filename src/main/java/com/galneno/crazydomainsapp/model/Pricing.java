package com.galneno.crazydomainsapp.model;

/**
 * One add-on price. productType and quantity both use 1 for DNS, 2 for privacy and 3 for
 * directory listing; longText and shortText are the texts shown for it.
 */
public class Pricing {
    public int productType;
    public String salePrice;
    public String retailPrice;
    public String longText;
    public String shortText;
    public double salePriceValue;
    public double listPrice;
    public int quantity;
}
