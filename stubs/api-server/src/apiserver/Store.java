/*
 * Part of stubs/api-server, the replacement of the registrar's HTTP API (the real service is not
 * available to this project). The Store is the server's state: the seed (seed.json) read into
 * memory and changed by the calls, plus the lookups and the money arithmetic the calls share.
 * Amounts are kept in cents; a member's balance is kept in the default currency.
 */
package apiserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

class Store {
    static final String[] PRODUCTS = {"dns", "directory", "privacy"};
    static final long KEY_LIFETIME = 10 * 60 * 1000;

    JSONObject seed;
    JSONArray members;
    HashMap<String, JSONArray> carts = new HashMap<>();
    LinkedHashMap<String, Long> keys = new LinkedHashMap<>();
    int nextMemberId = 100001;
    int nextDomainId = 5001;
    int orders = 0;
    int tickets = 0;

    Store() {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            seed = new JSONObject(new String(ApiServer.readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        members = seed.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            JSONObject m = members.getJSONObject(i);
            nextMemberId = Math.max(nextMemberId, Integer.parseInt(m.optString("member_id")) + 1);
            JSONArray domains = m.getJSONArray("domains");
            for (int d = 0; d < domains.length(); d++) {
                nextDomainId = Math.max(nextDomainId, Integer.parseInt(domains.getJSONObject(d).optString("domain_id")) + 1);
            }
        }
    }

    // ---- currencies and money

    JSONObject defaultCurrency() {
        JSONArray all = seed.getJSONArray("currencies");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getBoolean("default")) {
                return all.getJSONObject(i);
            }
        }
        return all.getJSONObject(0);
    }

    /** The currency with that code, the default one for an empty code, null for an unknown one. */
    JSONObject currency(String code) {
        if (code.isEmpty()) {
            return defaultCurrency();
        }
        return find(seed.getJSONArray("currencies"), "currency_code", code);
    }

    /** The first object in the array whose field equals the value, ignoring case; null if none. */
    static JSONObject find(JSONArray all, String field, String value) {
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString(field).equalsIgnoreCase(value)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /** The yearly price in cents from a {"AUD": 9.95, ...} table. */
    static long yearly(JSONObject prices, JSONObject currency) {
        return Math.round(prices.getDouble(currency.optString("currency_code")) * 100);
    }

    static String amount(long cents) {
        return String.format(Locale.US, "%,.2f", cents / 100.0);
    }

    static JSONObject money(long cents, JSONObject currency) {
        JSONObject money = new JSONObject();
        String symbol = currency.optString("symbol");
        money.put("short", symbol + amount(cents));
        money.put("raw", String.format(Locale.US, "%.2f", cents / 100.0));
        money.put("long", currency.optString("currency_code") + " " + symbol + amount(cents));
        return money;
    }

    /** sale_price and retail_price of a priced item for the given number of years. */
    static JSONObject prices(JSONObject priced, int years, JSONObject currency) {
        JSONObject item = new JSONObject();
        item.put("sale_price", money(yearly(priced.getJSONObject("sale"), currency) * years, currency));
        item.put("retail_price", money(yearly(priced.getJSONObject("retail"), currency) * years, currency));
        return item;
    }

    /** A member's balance in cents of the given currency. */
    long balance(JSONObject member, JSONObject currency) {
        return Math.round(member.getDouble("balance") * 100 * currency.getDouble("rate"));
    }

    void debit(JSONObject member, long cents, JSONObject currency) {
        member.put("balance", Math.round(member.getDouble("balance") * 100 - cents / currency.getDouble("rate")) / 100.0);
    }

    // ---- catalogue

    JSONObject group(String name) {
        return find(seed.getJSONArray("tld_groups"), "name", name);
    }

    JSONObject tld(String name) {
        JSONArray groups = seed.getJSONArray("tld_groups");
        for (int i = 0; i < groups.length(); i++) {
            JSONArray tlds = groups.getJSONObject(i).getJSONArray("tlds");
            for (int t = 0; t < tlds.length(); t++) {
                if (tlds.getJSONObject(t).optString("tld").equals(name)) {
                    return tlds.getJSONObject(t);
                }
            }
        }
        return null;
    }

    static boolean offers(JSONObject tld, String product) {
        JSONArray products = tld.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            if (products.getString(i).equals(product)) {
                return true;
            }
        }
        return false;
    }

    /** Registered names: the seed's list and every member's registered domain. */
    boolean taken(String name) {
        JSONArray registered = seed.getJSONArray("registered");
        for (int i = 0; i < registered.length(); i++) {
            if (registered.getString(i).equalsIgnoreCase(name)) {
                return true;
            }
        }
        for (int i = 0; i < members.length(); i++) {
            JSONArray domains = members.getJSONObject(i).getJSONArray("domains");
            for (int d = 0; d < domains.length(); d++) {
                JSONObject domain = domains.getJSONObject(d);
                if (domain.optString("domain_name").equalsIgnoreCase(name) && domain.optString("status").equals("Registered")) {
                    return true;
                }
            }
        }
        return false;
    }

    JSONObject promo(String code) {
        return find(seed.getJSONArray("promo_codes"), "code", code);
    }

    JSONObject business(String type, String number) {
        JSONArray all = seed.getJSONArray("business_numbers");
        for (int i = 0; i < all.length(); i++) {
            JSONObject entry = all.getJSONObject(i);
            if (entry.optString("type").equalsIgnoreCase(type) && entry.optString("number").equalsIgnoreCase(number.replace(" ", ""))) {
                return entry;
            }
        }
        return null;
    }

    // ---- members and their domains

    JSONObject member(String id) {
        for (int i = 0; i < members.length(); i++) {
            if (members.getJSONObject(i).optString("member_id").equals(id)) {
                return members.getJSONObject(i);
            }
        }
        return null;
    }

    /** The member whose username or email is the given name, ignoring case. */
    JSONObject memberNamed(String name) {
        for (int i = 0; i < members.length(); i++) {
            JSONObject m = members.getJSONObject(i);
            if (m.optString("username").equalsIgnoreCase(name) || m.optString("email").equalsIgnoreCase(name)) {
                return m;
            }
        }
        return null;
    }

    JSONObject domain(JSONObject member, String id) {
        JSONArray domains = member.getJSONArray("domains");
        for (int i = 0; i < domains.length(); i++) {
            if (domains.getJSONObject(i).optString("domain_id").equals(id)) {
                return domains.getJSONObject(i);
            }
        }
        return null;
    }

    /** "Registered", "Expired" once the expiry date has passed, or the stored status. */
    static String status(JSONObject domain) {
        String status = domain.optString("status");
        String expiry = domain.optString("expiry_date");
        if (status.equals("Registered") && !expiry.isEmpty() && LocalDate.parse(expiry).isBefore(LocalDate.now())) {
            return "Expired";
        }
        return status;
    }

    JSONObject addDomain(JSONObject member, String name, int years, boolean available, boolean autoRenew) {
        JSONObject domain = new JSONObject();
        domain.put("domain_id", String.valueOf(nextDomainId++));
        domain.put("domain_name", name);
        domain.put("status", available ? "Registered" : "Back Order");
        domain.put("registered", available ? LocalDate.now().toString() : "");
        domain.put("expiry_date", available ? LocalDate.now().plusYears(years).toString() : "");
        domain.put("auto_renew", autoRenew ? 1 : 0);
        member.getJSONArray("domains").put(domain);
        return domain;
    }

    // ---- encryption keys handed out by encryption/key

    /** The keys handed out in the last ten minutes; older ones are forgotten. */
    Set<String> liveKeys() {
        long now = System.currentTimeMillis();
        for (Iterator<Long> it = keys.values().iterator(); it.hasNext(); ) {
            if (it.next() < now - KEY_LIFETIME) {
                it.remove();
            }
        }
        return keys.keySet();
    }

    /** A fresh key for one card field, named after it: "cvv-" and 32 hex digits. */
    String newKey(String field) {
        liveKeys();
        byte[] random = new byte[16];
        new java.security.SecureRandom().nextBytes(random);
        StringBuilder key = new StringBuilder(field + "-");
        for (byte b : random) {
            key.append(String.format("%02x", b));
        }
        keys.put(key.toString(), System.currentTimeMillis());
        return key.toString();
    }
}
