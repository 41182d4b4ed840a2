package com.galneno.crazydomainsapp.model;

/**
 * One TLD of a search result and, once added, a line of the cart. The *Available flags are 1
 * when the add-on is offered; periods are the years on offer and periodIndex the chosen one.
 */
public class TldInfo {
    public String tld;
    public int available;
    public String salePrice;
    public String retailPrice;
    public int[] periods;
    public int dnsAvailable;
    public int privacyAvailable;
    public int directoryAvailable;
    String searchTerm;
    String domainName;
    int periodIndex = 0;
    boolean dnsSelected = false;
    boolean directorySelected = false;
    boolean privacySelected = false;
    Pricing dnsPrice;
    Pricing directoryPrice;
    Pricing privacyPrice;
    /**
     * In the cart, or ticked in selection mode.
     */
    boolean checked = false;

    public TldInfo(int dnsAvailable, int privacyAvailable, int directoryAvailable, String searchTerm) {
        this.dnsAvailable = dnsAvailable;
        this.privacyAvailable = privacyAvailable;
        this.directoryAvailable = directoryAvailable;
        this.searchTerm = searchTerm;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getPeriodIndex() {
        return periodIndex;
    }

    /**
     * Returns false when the index is already the chosen one.
     */
    public boolean selectPeriod(int index) {
        boolean changed = periodIndex != index;
        periodIndex = index;
        return changed;
    }

    /**
     * Chooses the index of the given number of years; a value not in periods changes nothing.
     */
    public void setPeriod(int years) {
        for (int x = 0; x < periods.length; x++) {
            if (periods[x] == years) {
                periodIndex = x;
            }
        }
    }

    public int getSelectedPeriod() {
        return periods[periodIndex];
    }

    public int getDnsSelectedState() {
        return dnsSelected ? 1 : 0;
    }

    public int getDirectorySelectedState() {
        return directorySelected ? 1 : 0;
    }

    public int getPrivacySelectedState() {
        return privacySelected ? 1 : 0;
    }

    public boolean isDnsSelected() {
        return dnsSelected;
    }

    public boolean isDirectorySelected() {
        return directorySelected;
    }

    public boolean isPrivacySelected() {
        return privacySelected;
    }

    public void setDnsSelected(boolean selected) {
        this.dnsSelected = selected;
    }

    public void setDirectorySelected(boolean selected) {
        this.directorySelected = selected;
    }

    public void setPrivacySelected(boolean selected) {
        this.privacySelected = selected;
    }

    public void setDnsPrice(Pricing price) {
        this.dnsPrice = price;
    }

    public void setDirectoryPrice(Pricing price) {
        this.directoryPrice = price;
    }

    public void setPrivacyPrice(Pricing price) {
        this.privacyPrice = price;
    }

    public void setExpanded(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggleChecked() {
        checked = !checked;
    }

    public boolean isSelected() {
        return checked;
    }

    public void toggleSelected() {
        checked = !checked;
    }
}
