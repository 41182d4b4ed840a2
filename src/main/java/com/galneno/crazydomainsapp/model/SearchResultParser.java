/*
 * Parses the whole reply in the constructor, so the getters only return what it stored.
 * isReadyToParse2 is true only after every TLD was read, and hasError with getErrorMessage tell
 * why it is not.
 */
package com.galneno.crazydomainsapp.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads a domain/check reply: the TLD group it answers, its TLDs and the group to offer next.
 * A reply with errors, or one that is not JSON, is not ready to parse and carries an error message.
 */
public class SearchResultParser {
    private boolean ready = false;
    private boolean error = false;
    private String errorMessage;
    private String tldGroup;
    private String nextTldGroup;
    private ArrayList tlds = new ArrayList();

    public SearchResultParser(String json) {
        try {
            JSONObject root = new JSONObject(json);
            JSONArray errors = root.getJSONArray("errors");
            // Each error message gets a trailing space and newline, so errors "A" and "B" give "A
            // \nB \n". The reply's data is then not read.
            if (errors.length() > 0) {
                error = true;
                errorMessage = "";
                for (int x = 0; x < errors.length(); x++) {
                    errorMessage += errors.getJSONObject(x).getString("message") + " \n";
                }
                return;
            }
            JSONObject data = root.getJSONObject("data");
            tldGroup = data.getString("tld_group");
            // isNull is also true for an absent key, so both a JSON null and a missing
            // next_tld_group give null.
            nextTldGroup = data.isNull("next_tld_group") ? null : data.getString("next_tld_group");
            JSONArray tldArray = data.getJSONArray("tlds");
            for (int x = 0; x < tldArray.length(); x++) {
                JSONObject item = tldArray.getJSONObject(x);
                // A TLD without a products object gets an empty one, so all three add-on flags
                // come out 0.
                JSONObject products = item.has("products") ? item.getJSONObject("products") : new JSONObject();
                TldInfo tld = new TldInfo(products.has("dns") ? 1 : 0, products.has("privacy") ? 1 : 0,
                        products.has("directory") ? 1 : 0, item.optString("domain_name"));
                tld.tld = item.getString("tld");
                tld.available = item.getInt("is_available");
                tld.salePrice = item.getJSONObject("sale_price").getString("short");
                // retail_price is optional and becomes an empty string. sale_price, tld,
                // is_available and periods are required, and one missing fails the whole reply.
                tld.retailPrice = item.has("retail_price") ? item.getJSONObject("retail_price").getString("short") : "";
                JSONArray periods = item.getJSONArray("periods");
                tld.periods = new int[periods.length()];
                for (int y = 0; y < periods.length(); y++) {
                    tld.periods[y] = periods.getInt(y);
                }
                tlds.add(tld);
            }
            ready = true;
        } catch (JSONException ex) {
            error = true;
            errorMessage = "Could not connect to service.";
        }
    }

    public boolean isReadyToParse2() {
        return ready;
    }

    public String getTldGroup() {
        return tldGroup;
    }

    public ArrayList getTlds2() {
        return tlds;
    }

    public String getNextTldGroup() {
        return nextTldGroup;
    }

    public boolean hasError() {
        return error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
