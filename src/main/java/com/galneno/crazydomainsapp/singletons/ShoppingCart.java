/*
 * Holds the domains the user has chosen to buy, keyed by full name such as "example.com", together
 * with the totals, promo and error state returned by the cart service. Edits such as adding or
 * removing domains, changing periods and toggling DNS, directory or privacy add-ons set dirty, and
 * most of them call back the attached TransactionActivity through notifyActivity. addCartParams
 * and addCheckoutParams flatten the cart into request Bundle fields. parseCartResponse reads the
 * service's JSON back, updating per-domain prices and clearing dirty on success. Domain order in
 * requests and lists comes from getDomainsSorted, which sorts by key.
 */
package com.galneno.crazydomainsapp.singletons;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.galneno.crazydomainsapp.AppLog;
import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.TransactionActivity;
import com.galneno.crazydomainsapp.model.Pricing;
import com.galneno.crazydomainsapp.model.TldInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCart {
    /**
     * Maps the full name "name.tld" to its TldInfo. A HashMap has no defined iteration order, so
     * anything that needs order goes through getDomainsSorted.
     */
    private HashMap domains;
    /**
     * Set once a cart response carries a promo code and cleared only by clearCart.
     */
    private boolean hasPromoCode = false;
    private String promoDescription;
    private String promoCode;
    private String savingsDisplay;
    private String savingsAmount;
    /**
     * Formatted total with the currency symbol; getTotalDisplay hides it while the cart is empty.
     */
    private String totalDisplay = "0.00";
    /**
     * Total with thousands separators removed, so "1,234.50" is stored as "1234.50".
     */
    private String totalAmount;
    private String errorMessage;
    /**
     * True when the cart has changed since the last successful parseCartResponse, meaning the held
     * prices no longer match its contents.
     */
    boolean dirty = false;
    private boolean hasError = false;
    /**
     * Receives onCartUpdated calls; while it is null, notifyActivity does nothing.
     */
    TransactionActivity activity;
    /**
     * Extra request fields merged by addCartParams; dropped when a duplicate add or any removal
     * clears them.
     */
    private Bundle extras;
    /**
     * Add-on prices from the latest response; each domain that lists the product overwrites them.
     */
    private Pricing dnsPrice;
    private Pricing directoryPrice;
    private Pricing privacyPrice;

    private void clearExtras() {
        this.extras = null;
    }

    /**
     * Instances come only from create().
     */
    private ShoppingCart() {
        domains = new HashMap();
    }

    public static ShoppingCart create() {
        return new ShoppingCart();
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getPromoCode() {
        return promoCode;
    }

    /**
     * Writes one block of fields per domain, indexed from 0 in sorted-key order, e.g.
     * data[domains][0][domain_name] = "abc.com". The stored promo code goes in only when the
     * caller has not already put a non-empty data[promo_code], so a caller's code wins. Returns
     * the same Bundle it was given.
     */
    public Bundle addCheckoutParams(Bundle params) {
        if (domains != null && params != null) {

            if (this.hasPromoCode) {
                if (TextUtils.isEmpty(params.getString("data[promo_code]"))) {
                    params.putString("data[promo_code]", this.promoCode);
                }
            }

            int dIndex = 0;
            ArrayList domainsSorted = getDomainsSorted();
            for (Iterator it = domainsSorted.iterator(); it.hasNext(); dIndex++) {
                TldInfo tld = (TldInfo) it.next();

                params.putString("data[domains][" + dIndex + "][domain_name]", tld.getSearchTerm());
                // Sends the value chosen from periods, not the index that getPeriodIndex returns.
                params.putString("data[domains][" + dIndex + "][period]", Integer.toString(tld.periods[tld.getPeriodIndex()]));
                params.putString("data[domains][" + dIndex + "][is_available]", Integer.toString(tld.available));
                params.putString("data[domains][" + dIndex + "][products][dns]", Integer.toString(tld.getDnsSelectedState()));
                params.putString("data[domains][" + dIndex + "][products][directory]", Integer.toString(tld.getDirectorySelectedState()));
                params.putString("data[domains][" + dIndex + "][products][privacy]", Integer.toString(tld.getPrivacySelectedState()));
                AppLog.log(Log.INFO, "CART UPDATE PARAM", "isAvailabe: " + tld.available);
            }
        }

        return params;
    }

    public TldInfo getDomain(String domainName) {
        return (TldInfo) domains.get(domainName);
    }

    /**
     * Expands each search result whose full name "domain.tld" is already in the cart; the others
     * keep their expanded state. It changes and returns the list it was given.
     */
    public ArrayList markSelected(ArrayList tlds, String domain) {
        TldInfo tld = null;
        Iterator it = null;

        for (it = tlds.iterator(); it.hasNext(); ) {
            tld = (TldInfo) it.next();
            boolean isAdded = containsDomain(domain + "." + tld.tld);

            if (isAdded) {
                tld.setExpanded(true);
            }
        }
        return tlds;
    }

    /**
     * Held until clearActivity; every notifying edit calls it back synchronously.
     */
    public void setActivity(TransactionActivity activity) {
        this.activity = activity;
    }

    /**
     * getDomain returns null for a name not in the cart, so this throws NullPointerException. The
     * same holds for setDirectorySelected and setPrivacySelected.
     */
    public void setDnsSelected(String domainName, boolean setSelected) {
        TldInfo tld = getDomain(domainName);
        tld.setDnsSelected(setSelected);
        dirty = true;

        notifyActivity();
    }

    public void setDirty(boolean status) {
        this.dirty = status;
    }

    /**
     * Returns false for a name not in the cart, or when selectPeriod reports no change. Only an
     * actual change marks dirty and notifies.
     */
    public boolean setDomainPeriod(String domainName, int year) {
        TldInfo tld = null;
        boolean changed = false;

        if (domains.containsKey(domainName)) {
            tld = (TldInfo) domains.get(domainName);
            changed = tld.selectPeriod(year);
            if (changed) {
                dirty = true;
                notifyActivity();
            }
        }

        return changed;
    }

    /**
     * Keys the entry by "domainName.tld" and stamps that name on tld as its search term, which the
     * request builders send as domain_name. A duplicate returns false, keeps the existing entry
     * and drops any extras.
     */
    public boolean addDomain(String domainName, TldInfo tld) {
        String fullDomain = domainName + "." + tld.tld;
        boolean alreadyAdded = containsDomain(fullDomain);
        boolean added = true;

        if (!alreadyAdded) {
            tld.setDomainName(domainName);
            tld.setSearchTerm(fullDomain);
            domains.put(fullDomain, tld);
            dirty = true;
            notifyActivity();
        } else {
            clearExtras();
            added = false;
        }

        return added;
    }

    /**
     * Writes the same per-domain fields as addCheckoutParams, but under data[cart][domains][i] and
     * without a promo code. Extras are merged last with putAll, so an extra with the same key
     * replaces a field written here.
     */
    public Bundle addCartParams(Bundle params) {
        if (domains != null && params != null) {
            int dIndex = 0;
            ArrayList domainsSorted = getDomainsSorted();
            for (Iterator it = domainsSorted.iterator(); it.hasNext(); dIndex++) {
                TldInfo tld = (TldInfo) it.next();

                params.putString("data[cart][domains][" + dIndex + "][domain_name]", tld.getSearchTerm());
                params.putString("data[cart][domains][" + dIndex + "][period]", Integer.toString(tld.periods[tld.getPeriodIndex()]));
                params.putString("data[cart][domains][" + dIndex + "][is_available]", Integer.toString(tld.available));
                params.putString("data[cart][domains][" + dIndex + "][products][dns]", Integer.toString(tld.getDnsSelectedState()));
                params.putString("data[cart][domains][" + dIndex + "][products][directory]", Integer.toString(tld.getDirectorySelectedState()));
                params.putString("data[cart][domains][" + dIndex + "][products][privacy]", Integer.toString(tld.getPrivacySelectedState()));
            }

            if (this.extras != null) {
                params.putAll(this.extras);
            }
        }


        return params;
    }

    public void clearError() {
        this.hasError = false;
        this.errorMessage = null;
    }

    public void setDirectorySelected(String domainName, boolean setSelected) {
        TldInfo tld = getDomain(domainName);
        tld.setDirectorySelected(setSelected);
        dirty = true;
        notifyActivity();
    }

    /**
     * Applies to every domain whether or not it offers DNS. It marks dirty and notifies even when
     * the cart is empty.
     */
    public void setAllDnsSelected(boolean setSelected) {
        for (Iterator i = domains.keySet().iterator(); i.hasNext(); ) {
            String domainName = (String) i.next();
            TldInfo tld = (TldInfo) domains.get(domainName);
            tld.setDnsSelected(setSelected);
        }

        dirty = true;
        notifyActivity();
    }

    /**
     * Returns true only when the errors array is empty and every required field reads. With
     * errors, the first message is stored and dirty is left as it was. A JSONException stores a
     * generic connection message. On success, totals, savings and promo are refreshed and dirty is
     * cleared.
     */
    public boolean parseCartResponse(String json) {
        boolean success = false;

        try {
            JSONObject rootJSON = new JSONObject(json);
            JSONArray cartErrorJSONArray = rootJSON.getJSONArray("errors");
            if (cartErrorJSONArray.length() > 0) {
                hasError = true;
                errorMessage = cartErrorJSONArray.getJSONObject(0).getString("message");
            } else {
                // The display keeps the service's formatting and adds the symbol in front, e.g.
                // "$" + "1,234.50". totalAmount drops the commas so the value can be parsed as a
                // number.
                totalDisplay = CrazyDomainApplication.appConfig.getCurrencySymbol() + rootJSON.getJSONObject("data").getString("total");
                totalAmount = rootJSON.getJSONObject("data").getString("total").replace(",", "");
                savingsAmount = rootJSON.getJSONObject("data").getString("savings").replace(",", "");

                // A savings value of "0.00" or less gives a null display, so there is nothing to
                // show.
                if (Float.parseFloat(savingsAmount)>0) {
                    savingsDisplay = CrazyDomainApplication.appConfig.getCurrencySymbol() + rootJSON.getJSONObject("data").getString("savings");
                }
                else {
                    savingsDisplay = null;
                }

                // A response without "code" leaves any earlier promo in place. A null description
                // keeps the previous one.
                if (rootJSON.getJSONObject("data").has("code")) {
                    promoCode = rootJSON.getJSONObject("data").getString("code");

                    if (!rootJSON.getJSONObject("data").isNull("description")) {
                        promoDescription = rootJSON.getJSONObject("data").getString("description");
                    }

                    hasPromoCode = true;
                }
                JSONArray domainsList = rootJSON.getJSONObject("data").getJSONArray("domains");
                int records = domainsList.length();
                for (int x = 0; x < records; x++) {
                    JSONObject tldItem = domainsList.getJSONObject(x);
                    // Response entries for names not in the cart are skipped, and cart entries
                    // missing from the response keep their old prices.
                    if (domains.containsKey(tldItem.getString("domain_name"))) {
                        TldInfo tld = (TldInfo) domains.get(tldItem.getString("domain_name"));

                        tld.setPeriod(tldItem.getInt("period"));
                        tld.available = tldItem.getInt("is_available");
                        tld.salePrice = tldItem.getJSONObject("sale_price").getString("short");
                        // Reset first, so that a retail price from an earlier response does not
                        // remain when this one has none.
                        tld.retailPrice = "";

                        if (tldItem.has("retail_price")) {
                            tld.retailPrice = tldItem.optJSONObject("retail_price").optString("short");
                        }

                        // Handle PRODUCTs pricing ==================================

                        JSONObject productsObj = tldItem.optJSONObject("products");

                        if (productsObj != null) {
                            // DNS Product
                            if (tldItem.getJSONObject("products").has("dns")) {

                                // Product type codes used in this method: 1 for DNS, 3 for
                                // directory, 2 for privacy.
                                Pricing p1 = new Pricing();

                                p1.productType = 1;

                                p1.salePrice = tldItem.getJSONObject("products").getJSONObject("dns").getJSONObject("sale_price").getString("short");

                                if (tldItem.getJSONObject("products").getJSONObject("dns").has("retail_price")) {
                                    p1.retailPrice = tldItem.getJSONObject("products").getJSONObject("dns").optJSONObject("retail_price").optString("short");
                                }

                                tld.setDnsPrice(p1);
                                // The cart-wide field ends up with the price from the last domain
                                // that lists DNS, because each pass overwrites it.
                                dnsPrice = p1;
                            }

                            // Directory Product
                            if (tldItem.getJSONObject("products").has("directory")) {
                                Pricing p2 = new Pricing();

                                p2.productType = 3;

                                p2.salePrice = tldItem.getJSONObject("products").getJSONObject("directory").getJSONObject("sale_price").getString("short");

                                if (tldItem.getJSONObject("products").getJSONObject("directory").has("retail_price")) {
                                    p2.retailPrice = tldItem.getJSONObject("products").getJSONObject("directory").optJSONObject("retail_price").optString("short");
                                }

                                tld.setDirectoryPrice(p2);
                                directoryPrice = p2;
                            }


                            // Privacy Product
                            if (tldItem.getJSONObject("products").has("privacy")) {
                                Pricing p3 = new Pricing();

                                p3.productType = 2;

                                p3.salePrice = tldItem.getJSONObject("products").getJSONObject("privacy").getJSONObject("sale_price").getString("short");

                                if (tldItem.getJSONObject("products").getJSONObject("privacy").has("retail_price")) {
                                    p3.retailPrice = tldItem.getJSONObject("products").getJSONObject("privacy").optJSONObject("retail_price").optString("short");
                                }

                                tld.setPrivacyPrice(p3);
                                privacyPrice = p3;

                            }
                        }

                    }
                }

                success = true;
                hasError = false;
                // Clearing dirty here marks the cart as matching the service's latest pricing.
                dirty = false;
            }

        } catch (JSONException e) {
            Log.e("JSON PARSING SHOPPING CART", "Error Parsing in SHOPPING CART REQUEST");
            e.printStackTrace();
            hasError = true;
            errorMessage = "Could not connect to service.";
        }

        return success;
    }

    public void clearActivity() {
        this.activity = null;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setPrivacySelected(String domainName, boolean setSelected) {
        TldInfo tld = getDomain(domainName);
        tld.setPrivacySelected(setSelected);
        dirty = true;
        notifyActivity();
    }

    public void setAllDirectorySelected(boolean setSelected) {
        for (Iterator i = domains.keySet().iterator(); i.hasNext(); ) {
            String domainName = (String) i.next();
            TldInfo tld = (TldInfo) domains.get(domainName);
            tld.setDirectorySelected(setSelected);
        }
        dirty = true;
        notifyActivity();
    }

    /**
     * Drops extras and marks dirty even when nothing is removed. If the name was absent and the
     * cart is empty, clearCart resets the promo state and sets dirty back to false. Unlike most
     * edits, it does not call notifyActivity.
     */
    public boolean removeDomain(String domainName) {
        this.clearExtras();
        TldInfo tld = (TldInfo) domains.remove(domainName);
        boolean removed = false;
        dirty = true;

        if (tld != null) {
            removed = true;
        } else {
            if (getDomainCount() < 1) {
                clearCart();
            }
        }

        return removed;
    }

    public void notifyActivity() {
        if (activity != null) {
            activity.onCartUpdated();
        }
    }

    public void setAllPrivacySelected(boolean setSelected) {
        for (Iterator i = domains.keySet().iterator(); i.hasNext(); ) {
            String domainName = (String) i.next();
            TldInfo tld = (TldInfo) domains.get(domainName);
            tld.setPrivacySelected(setSelected);
        }
        dirty = true;
        notifyActivity();
    }

    public boolean containsDomain(String domainName) {
        return domains.containsKey(domainName);
    }

    /**
     * Scans userPrefs' domains, not this cart's map. Matches any tld containing ".au", or exactly
     * "it" or "no" ignoring case. Such domains need the registrant's eligibility details.
     */
    public boolean needsEligibility() {
        boolean needed = false;

        ArrayList domainsList = CrazyDomainApplication.userPrefs.getDomainsSorted();
        for (Iterator it = domainsList.iterator(); it.hasNext(); ) {
            TldInfo tld = (TldInfo) it.next();
            if (tld.tld.contains(".au") ||
                    tld.tld.contains("id.au") ||
                    tld.tld.equalsIgnoreCase("it") ||
                    tld.tld.equalsIgnoreCase("no") ) {
                needed = true;
                break;
            }
        }

        return needed;
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * An empty cart shows a single space instead of the last total, which totalDisplay may still
     * hold.
     */
    public String getTotalDisplay() {
        if (domains.isEmpty()) {
            return " ";

        } else {
            return totalDisplay;
        }
    }

    public String getTotal() {
        return totalAmount;
    }

    public boolean hasError() {
        return hasError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public String getSavingsDisplay() {
        return savingsDisplay;
    }

    /*******************************
     ** Product flag checks
     ********************************/

    public boolean allDnsSelected() {
        // True when every domain that offers DNS (dnsAvailable == 1) has it selected. Domains
        // without the offer are ignored, so an empty cart, or one where no domain offers DNS,
        // gives true.
        boolean allEligible = true;

        Iterator elements = domains.keySet().iterator();

        while (elements.hasNext()) {
            String key = (String) elements.next();
            TldInfo di = (TldInfo) domains.get(key);
            if (!di.isDnsSelected() && di.dnsAvailable == 1) {
                allEligible = false;
                break;
            }
        }

        return allEligible;
    }

    /**
     * Same rule as allDnsSelected, applied to the directory add-on.
     */
    public boolean allDirectorySelected() {
        boolean allFlagged = true;

        Iterator elements = domains.keySet().iterator();

        while (elements.hasNext()) {
            String key = (String) elements.next();
            TldInfo di = (TldInfo) domains.get(key);
            if (!di.isDirectorySelected() && di.directoryAvailable == 1) {
                allFlagged = false;
                break;
            }
        }

        return allFlagged;
    }

    /**
     * True when any domain offers privacy; an empty cart gives false.
     */
    public boolean anyPrivacyAvailable() {
        boolean hasIt = false;
        Iterator elements = domains.keySet().iterator();

        while (elements.hasNext()) {
            String key = (String) elements.next();
            TldInfo di = (TldInfo) domains.get(key);
            if (di.privacyAvailable == 1) {
                hasIt = true;
                break;
            }
        }

        return hasIt;
    }

    /**
     * True when any domain offers DNS; an empty cart gives false.
     */
    public boolean anyDnsAvailable() {
        boolean hasIt = false;
        Iterator elements = domains.keySet().iterator();

        while (elements.hasNext()) {
            String key = (String) elements.next();
            TldInfo di = (TldInfo) domains.get(key);
            if (di.dnsAvailable == 1) {
                hasIt = true;
                break;
            }
        }

        return hasIt;
    }

    /**
     * True when any domain offers directory; an empty cart gives false.
     */
    public boolean anyDirectoryAvailable() {
        boolean hasIt = false;
        Iterator elements = domains.keySet().iterator();

        while (elements.hasNext()) {
            String key = (String) elements.next();
            TldInfo di = (TldInfo) domains.get(key);
            if (di.directoryAvailable == 1) {
                hasIt = true;
                break;
            }
        }

        return hasIt;
    }

    /**
     * Same rule as allDnsSelected, applied to the privacy add-on.
     */
    public boolean allPrivacySelected() {
        boolean allFlagged = true;

        Iterator elements = domains.keySet().iterator();

        while (elements.hasNext()) {
            String key = (String) elements.next();
            TldInfo di = (TldInfo) domains.get(key);
            if (!di.isPrivacySelected() && di.privacyAvailable == 1) {
                allFlagged = false;
                break;
            }
        }

        return allFlagged;
    }


    public boolean hasPromo() {
        return this.hasPromoCode;
    }

    /**
     * Resets the domains and promo state but leaves totals, savings, errors and extras unchanged.
     */
    public void clearCart() {
        domains.clear();
        dirty = false;
        this.promoCode = null;
        this.promoDescription = null;
        this.hasPromoCode = false;
    }

    public int getDomainCount() {
        return domains.size();
    }

    /**
     * Orders entries by full name in String order, so "abc.com" comes before "abc.net", which
     * comes before "b.com"; uppercase letters sort before lowercase.
     */
    public ArrayList getDomainsSorted() {
        SortedSet keys = new TreeSet(domains.keySet());
        ArrayList<TldInfo> tldList = new ArrayList();

        for (Iterator it = keys.iterator(); it.hasNext(); ) {
            Object key = it.next();
            TldInfo di = (TldInfo) domains.get(key.toString());
            tldList.add(di);
        }

        return tldList;
    }

    /**
     * Same order as getDomainsSorted, but it also collapses every entry as a side effect.
     */
    public ArrayList getDomainsSortedReset() {
        SortedSet keys = new TreeSet(domains.keySet());
        ArrayList<TldInfo> tldList = new ArrayList();

        for (Iterator it = keys.iterator(); it.hasNext(); ) {
            Object key = it.next();
            TldInfo di = (TldInfo) domains.get(key.toString());
            di.setExpanded(false);
            tldList.add(di);
        }

        return tldList;
    }

    public boolean hasDomains() {
        return getDomainCount() > 0;
    }

    /**
     * The cart holds domains only, so there are never renewals or services.
     */
    public boolean hasRenewals() {
        return false;
    }

    public boolean hasServices() {
        return false;
    }

    /**
     * The add-on prices of the last domain priced by a cart response; null before one.
     */
    public Pricing getDnsPrice() {
        return dnsPrice;
    }

    public Pricing getDirectoryPrice() {
        return directoryPrice;
    }

    public Pricing getPrivacyPrice() {
        return privacyPrice;
    }

    /**
     * Prices were given in the old currency, so a changed currency marks the cart for repricing.
     */
    public void setCurrencyUpdated(boolean updated) {
        dirty = updated;
    }
}
