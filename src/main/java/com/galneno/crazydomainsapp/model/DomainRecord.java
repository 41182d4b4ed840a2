package com.galneno.crazydomainsapp.model;

/**
 * One currency of the config: allowPaypal is 1 when PayPal is offered for it.
 */
public class DomainRecord {
    public String currencyCode;
    public String name;
    public String symbol;
    public int allowPaypal;
}
