/*
 * Keeps the app's remote configuration as a parsed JSON tree and answers lookups from it: support
 * emails and phone numbers by department, the default country, the TLD list, home-screen TLD
 * prices and the currency list. setRawJson must succeed before the JSON getters return anything.
 * Each of them walks down from the root's "data" object and catches JSONException, so a missing
 * key yields null, an empty list or a partial list rather than an exception. The chosen currency
 * is held beside the tree: setSelectedCurrency records it and raises currencyChanged, while
 * getDefaultCurrencyCode fills it from the config's default entry when none has been chosen, and
 * getCurrencySymbol and isPaypalAllowed then read it.
 */
package com.galneno.crazydomainsapp.singletons;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.galneno.crazydomainsapp.model.AccountInfo;
import com.galneno.crazydomainsapp.model.DomainRecord;

/**
 * Holds the parsed config JSON and the currency the user picked. Every getter reads below the
 * "data" object and returns null (or empty) until setRawJson has been given a config that parses.
 */
public class AppConfig {
    /**
     * Tag for the Log.e call made when setRawJson is given text that is not a JSON object.
     */
    private final String logTag = "JSON _PARSING_CONFIG_DATA";
    /**
     * Currency whose code, symbol and PayPal flag are reported; null until setSelectedCurrency or
     * getDefaultCurrencyCode assigns it.
     */
    private DomainRecord selectedCurrency;
    /**
     * Raised by setSelectedCurrency and lowered only by clearCurrencyChanged, so a caller can see
     * that a switch happened since it last cleared the flag.
     */
    private boolean currencyChanged = false;
    /**
     * True after a config parses; setSelectedCurrency sets it back to false, and setParsed lets a
     * caller set it directly.
     */
    private boolean parsed = false;
    /**
     * The last string handed to setRawJson, kept even when it failed to parse.
     */
    private String rawJson = null;
    /**
     * Parsed tree; null until the first successful setRawJson, and it keeps its earlier value if a
     * later call fails.
     */
    private JSONObject rootJson = null;
    public static final String CATEGORY_SALES = "sales";
    public static final String CATEGORY_ACCOUNTS = "accounts";
    public static final String CATEGORY_RESELLERS = "resellers";
    public static final String CATEGORY_HELP = "help";
    public static final String CATEGORY_LOCAL = "local";
    public static final String CATEGORY_INTERNATIONAL = "international";
    public static final String CATEGORY_LOCAL_LABEL = "local_label";

    public AppConfig() {}

    public static AppConfig create() {
        return new AppConfig();
    }

    /**
     * Besides storing the currency, this raises currencyChanged and clears parsed, so isParsed
     * reports false until setParsed(true) or another successful setRawJson.
     */
    public void setSelectedCurrency(DomainRecord selectedCurrency) {
        this.currencyChanged = true;
        this.parsed = false;

        this.selectedCurrency = selectedCurrency;
    }

    public void setParsed(boolean parsed) {
        this.parsed = parsed;
    }

    /**
     * Returns false when the text is not a JSON object. rawJson is overwritten either way, but on
     * failure rootJson and parsed keep their earlier values.
     */
    public boolean setRawJson(String rawJson) {
        boolean successfulParse = true;

        this.rawJson = rawJson;

        try {
            rootJson = new JSONObject(rawJson);
            parsed = true;
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            Log.e(logTag, "Error Parsing JSON. Not in JSON format in setRawJSON()");
            successfulParse = false;
        }

        return successfulParse;
    }

    /**
     * Reads data.emails[department]; null when no config is loaded or any of the three keys is
     * missing.
     */
    public String getEmail(String department) {
        String email = null;
        JSONObject emailsObject;
        JSONObject dataObj;

        if (rootJson != null) {
            try {
                dataObj = rootJson.getJSONObject("data");
                emailsObject = dataObj.getJSONObject("emails");
                email = emailsObject.getString(department);

            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return email;
    }

    /**
     * Unlike isParsed, this ignores currency changes: once any config has parsed, it stays true.
     */
    public boolean isJsonLoaded() {
        boolean loaded = false;

        if (rootJson != null) {
            loaded = true;
        }

        return loaded;
    }

    /**
     * Reads data.phone_numbers[department]; null when no config is loaded or a key is missing.
     */
    public String getPhoneNumber(String department) {
        String phoneNum = null;
        JSONObject phoneNumsObject;
        JSONObject dataObj;

        if (rootJson != null) {
            try {
                dataObj = rootJson.getJSONObject("data");
                phoneNumsObject = dataObj.getJSONObject("phone_numbers");
                phoneNum = phoneNumsObject.getString(department);

            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return phoneNum;
    }

    public boolean isParsed() {
        return parsed;
    }

    public boolean isCurrencyChanged() {
        return currencyChanged;
    }

    public void clearCurrencyChanged() {
        this.currencyChanged = false;
    }

    /**
     * Reads data.default_country; null without a config or when the key is absent.
     */
    public String getDefaultCountry() {
        String defaultCountry = null;
        JSONObject dataObj;

        if (rootJson != null) {
            try {
                dataObj = rootJson.getJSONObject("data");
                defaultCountry = dataObj.getString("default_country");
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return defaultCountry;
    }


    /**
     * Copies the data.tld_list strings in their array order. Returns null when there is no config
     * or on any JSON error, so the result is either complete or null, never partial; an empty
     * array gives an empty list.
     */
    public ArrayList getTldList() {
        ArrayList tldList = null;
        JSONArray jsonArray;
        JSONObject dataObj;

        if (rootJson != null) {
            tldList = new ArrayList();

            try {
                dataObj = rootJson.getJSONObject("data");
                jsonArray = dataObj.getJSONArray("tld_list");
                int records = jsonArray.length();
                for (int x = 0; x < records; x++) {
                    String tld = jsonArray.getString(x);
                    tldList.add(tld);
                }
            }
            catch (JSONException ex) {
                ex.printStackTrace();
                tldList = null;
            }
        }

        return tldList;
    }

    /**
     * Builds one AccountInfo for each data.home_screen_tlds entry. If any entry lacks a required
     * key, the whole result becomes null.
     */
    public AccountInfo[] getHomeScreenTlds() {
        AccountInfo[] tldArray = null;
        JSONArray jsonArray;

        if (rootJson != null) {
            try {
                int numRecords = rootJson.getJSONObject("data").getJSONArray("home_screen_tlds").length();
                jsonArray = rootJson.getJSONObject("data").getJSONArray("home_screen_tlds");

                tldArray = new AccountInfo[numRecords];
                for (int x=0; x < numRecords; x++) {
                    AccountInfo homeTld = new AccountInfo();

                    homeTld.suffix = jsonArray.getJSONObject(x).getString("tld");
                    // The currency is the first character of the formatted sale price; for
                    // example, "$9.95" gives "$".
                    homeTld.currency = ""+jsonArray.getJSONObject(x).getJSONObject("sale_price").getString("short").charAt(0);
                    // Whole-unit price: a raw value of "9.95" is parsed and truncated to 9, giving
                    // "9".
                    homeTld.price = ""+(int)Float.parseFloat(jsonArray.getJSONObject(x).getJSONObject("sale_price").getString("raw"));

                    if (jsonArray.getJSONObject(x).has("retail_price")) {
                        // previousPrice is only filled when a retail price is present; otherwise
                        // it keeps AccountInfo's default.
                        homeTld.previousPrice = jsonArray.getJSONObject(x).optJSONObject("retail_price").getString("short");
                    }

                    String sPrice = jsonArray.getJSONObject(x).getJSONObject("sale_price").getString("short");

                    // Single-digit prices also show the part after the decimal point
                    if (homeTld.price.length() < 2) {
                        // For a short price of "$9.95" and a price of "9", prefix becomes "95",
                        // the text after the first dot. If there is no dot, indexOf gives -1 and
                        // the whole string is kept.
                        homeTld.prefix = sPrice.substring(sPrice.indexOf(".") + 1, sPrice.length());
                    }

                    tldArray[x] = homeTld;
                }
            }
            catch (JSONException ex) {
                ex.printStackTrace();
                tldArray = null;
            }
        }

        return tldArray;
    }

    /**
     * Returns the chosen currency's code. When none is chosen, it takes the first data.currencies
     * entry whose "default" is true, stores it as selectedCurrency and returns its code, so later
     * calls skip the scan. Null when no config is loaded, no entry is marked default, or a key is
     * missing before a default is reached.
     */
    public String getDefaultCurrencyCode() {
        String defaultCurrency = null;
        JSONArray jsonArray;
        JSONObject dataObj;

        // A selected currency overrides the config's default
        if (rootJson != null) {
            if (selectedCurrency == null) {
                try {
                    dataObj = rootJson.getJSONObject("data");
                    jsonArray = dataObj.getJSONArray("currencies");

                    int records = jsonArray.length();
                    for (int x = 0; x < records; x++) {
                        boolean isDefaultCurrency = jsonArray.getJSONObject(x).getBoolean("default");

                        if (isDefaultCurrency) {

                            DomainRecord dr = new DomainRecord();
                            dr.currencyCode = jsonArray.getJSONObject(x).getString("currency_code");
                            dr.name = jsonArray.getJSONObject(x).getString("name");
                            dr.symbol = jsonArray.getJSONObject(x).getString("symbol");
                            dr.allowPaypal = jsonArray.getJSONObject(x).getInt("allow_paypal");

                            selectedCurrency = dr;
                            defaultCurrency = dr.currencyCode;

                            // Returning here stops at the first default entry; any later entries
                            // are never read.
                            return defaultCurrency;
                        }
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            } else {
                defaultCurrency = selectedCurrency.currencyCode;
            }
        }

        return defaultCurrency;
    }

    /**
     * Precondition: selectedCurrency must be set, either by setSelectedCurrency or by an earlier
     * getDefaultCurrencyCode call.
     */
    public String getCurrencySymbol() {
        return getSelectedCurrency().symbol;
    }

    public DomainRecord getSelectedCurrency() {
        return this.selectedCurrency;
    }

    /**
     * Always returns a list. It is empty without a config and holds only the entries read so far
     * if a key is missing partway. Entries keep array order, and the default flag is not copied.
     */
    public ArrayList getAllCurrencies() {
        JSONArray jsonArray;
        JSONObject dataObj;
        ArrayList currencyList = new ArrayList();

        if (rootJson != null) {

                try {
                    dataObj = rootJson.getJSONObject("data");
                    jsonArray = dataObj.getJSONArray("currencies");

                    int records = jsonArray.length();
                    for (int x=0;x < records;x++) {
                        DomainRecord dr = new DomainRecord();
                        dr.currencyCode = jsonArray.getJSONObject(x).getString("currency_code");
                        dr.name = jsonArray.getJSONObject(x).getString("name");
                        dr.symbol = jsonArray.getJSONObject(x).getString("symbol");
                        dr.allowPaypal = jsonArray.getJSONObject(x).getInt("allow_paypal");
                        currencyList.add(dr);
                    }

                } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return currencyList;
    }

    /**
     * Only an allowPaypal value of exactly 1 counts as allowed. It has the same precondition on
     * selectedCurrency as getCurrencySymbol.
     */
    public boolean isPaypalAllowed() {
        boolean isAllowed = false;

        if (selectedCurrency.allowPaypal == 1) {
            isAllowed = true;
        }

        return isAllowed;
    }

}
