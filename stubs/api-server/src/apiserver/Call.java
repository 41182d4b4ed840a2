/*
 * Part of stubs/api-server, the replacement of the registrar's HTTP API (the real service is not
 * available to this project). A Call answers one request: it reads the form fields, works on the
 * Store and gives the reply's "data"; messages it adds to "errors" turn the reply into an error.
 * This file holds the catalogue calls (config, domain check, cart, add-ons, eligibility) and the
 * dispatch; Account holds the member, order and support calls.
 */
package apiserver;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class Call {
    final Store store;
    final Map<String, String> params;
    final Billing billing;
    final JSONArray errors = new JSONArray();
    long total;

    Call(Store store, Map<String, String> params, Billing billing) {
        this.store = store;
        this.params = params;
        this.billing = billing;
    }

    /** The reply's data for the path, or null for a path that is no call. */
    JSONObject run(String path) {
        if (p("key").isEmpty()) {
            error("Missing API key");
            return new JSONObject();
        }
        Account account = new Account(this);
        switch (path) {
            case "application/config": return config();
            case "domain/check": return check();
            case "cart/update": return cartUpdate();
            case "domain/upgrades": return upgrades();
            case "domain/eligibility/lookup": return lookup();
            case "domain/eligibility/validate": return validate();
            case "encryption/key": return account.encryptionKey();
            case "order/process": return account.order();
            case "member/create": return account.create();
            case "member/auth": return account.auth();
            case "member/reset-password": return account.resetPassword();
            case "member/balance": return account.balance();
            case "member/update": return account.update();
            case "member/domains": return account.domains();
            case "member/domain/details": return account.details();
            case "support/enquiry": return account.enquiry();
            default: return null;
        }
    }

    /** A form field, "" when absent or sent without a value. */
    String p(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** True when any field's name starts with the prefix. */
    boolean sent(String prefix) {
        for (String name : params.keySet()) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    void error(String message) {
        JSONObject error = new JSONObject();
        error.put("message", message);
        errors.put(error);
    }

    /** The currency the field names; the default one when the field is empty. */
    JSONObject currency(String field) {
        JSONObject currency = store.currency(p(field));
        if (currency == null) {
            error("Unknown currency " + p(field));
            currency = store.defaultCurrency();
        }
        return currency;
    }

    JSONObject config() {
        JSONObject currency = currency("data[currency_code]");
        JSONObject seed = store.seed;
        JSONObject data = new JSONObject();
        data.put("default_country", seed.optString("default_country"));
        data.put("emails", seed.getJSONObject("emails"));
        data.put("phone_numbers", seed.getJSONObject("phone_numbers"));

        JSONArray tldList = new JSONArray();
        JSONArray groups = seed.getJSONArray("tld_groups");
        for (int g = 0; g < groups.length(); g++) {
            JSONArray tlds = groups.getJSONObject(g).getJSONArray("tlds");
            for (int t = 0; t < tlds.length(); t++) {
                tldList.put("." + tlds.getJSONObject(t).optString("tld"));
            }
        }
        data.put("tld_list", tldList);

        JSONArray homeTlds = new JSONArray();
        JSONArray names = seed.getJSONArray("home_screen_tlds");
        for (int i = 0; i < names.length(); i++) {
            JSONObject tag = Store.prices(store.tld(names.getString(i)), 1, currency);
            tag.put("tld", "." + names.getString(i));
            homeTlds.put(tag);
        }
        data.put("home_screen_tlds", homeTlds);

        JSONArray currencies = new JSONArray();
        JSONArray all = seed.getJSONArray("currencies");
        for (int i = 0; i < all.length(); i++) {
            JSONObject c = all.getJSONObject(i);
            JSONObject entry = new JSONObject();
            entry.put("currency_code", c.optString("currency_code"));
            entry.put("name", c.optString("name"));
            entry.put("symbol", c.optString("symbol"));
            entry.put("allow_paypal", c.getInt("allow_paypal"));
            entry.put("default", c.getBoolean("default"));
            currencies.put(entry);
        }
        data.put("currencies", currencies);
        return data;
    }

    /**
     * One group of TLDs for the searched name: the first group, or the one named by
     * data[tld_group]. A TLD the user typed leads the first group and is left out of its own.
     */
    JSONObject check() {
        JSONObject currency = currency("data[currency_code]");
        JSONObject data = new JSONObject();
        String domain = p("data[domain]").trim().toLowerCase();
        if (domain.startsWith("www.")) {
            domain = domain.substring(4);
        }
        int dot = domain.indexOf('.');
        String label = dot < 0 ? domain : domain.substring(0, dot);
        if (!label.matches("[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?")) {
            error("Invalid domain name");
            return data;
        }
        JSONObject typed = null;
        if (dot >= 0) {
            typed = store.tld(domain.substring(dot + 1));
            if (typed == null) {
                error("We do not offer ." + domain.substring(dot + 1) + " domains");
                return data;
            }
        }
        JSONArray groups = store.seed.getJSONArray("tld_groups");
        int index = 0;
        if (!p("data[tld_group]").isEmpty()) {
            JSONObject group = store.group(p("data[tld_group]"));
            if (group == null) {
                error("Unknown TLD group " + p("data[tld_group]"));
                return data;
            }
            while (groups.getJSONObject(index) != group) {
                index++;
            }
        }
        JSONArray items = new JSONArray();
        if (index == 0 && typed != null) {
            items.put(item(label, typed, currency));
        }
        JSONArray tlds = groups.getJSONObject(index).getJSONArray("tlds");
        for (int i = 0; i < tlds.length(); i++) {
            if (tlds.getJSONObject(i) != typed) {
                items.put(item(label, tlds.getJSONObject(i), currency));
            }
        }
        data.put("tld_group", groups.getJSONObject(index).optString("name"));
        if (index + 1 < groups.length()) {
            data.put("next_tld_group", groups.getJSONObject(index + 1).optString("name"));
        }
        data.put("tlds", items);
        return data;
    }

    JSONObject item(String label, JSONObject tld, JSONObject currency) {
        String name = label + "." + tld.optString("tld");
        JSONObject item = Store.prices(tld, 1, currency);
        item.put("tld", tld.optString("tld"));
        item.put("domain_name", name);
        item.put("is_available", store.taken(name) ? 0 : 1);
        item.put("periods", tld.getJSONArray("periods"));
        JSONObject products = new JSONObject();
        for (String product : Store.PRODUCTS) {
            if (Store.offers(tld, product)) {
                products.put(product, Store.prices(store.seed.getJSONObject("products").getJSONObject(product), 1, currency));
            }
        }
        item.put("products", products);
        return item;
    }

    /** The cart sent as data[cart][domains][i][...] or data[domains][i][...]. */
    JSONArray readCart() {
        String prefix = params.containsKey("data[domains][0][domain_name]") ? "data[domains][" : "data[cart][domains][";
        JSONArray cart = new JSONArray();
        for (int i = 0; params.containsKey(prefix + i + "][domain_name]"); i++) {
            String at = prefix + i + "]";
            JSONObject line = new JSONObject();
            line.put("domain_name", p(at + "[domain_name]"));
            line.put("period", p(at + "[period]"));
            for (String product : Store.PRODUCTS) {
                line.put(product, p(at + "[products][" + product + "]").equals("1"));
            }
            cart.put(line);
        }
        return cart;
    }

    /**
     * Prices every line for its period with its selected add-ons, rechecks availability and
     * applies the promo code; leaves the amount due in total.
     */
    JSONObject priceCart(JSONArray cart, JSONObject currency, String promoCode) {
        JSONObject data = new JSONObject();
        JSONObject promo = null;
        if (!promoCode.isEmpty()) {
            promo = store.promo(promoCode);
            if (promo == null) {
                error("Invalid promo code");
                return data;
            }
        }
        JSONObject addOns = store.seed.getJSONObject("products");
        long subtotal = 0;
        JSONArray domains = new JSONArray();
        for (int i = 0; i < cart.length(); i++) {
            JSONObject line = cart.getJSONObject(i);
            String name = line.optString("domain_name");
            int dot = name.indexOf('.');
            JSONObject tld = dot < 0 ? null : store.tld(name.substring(dot + 1).toLowerCase());
            if (tld == null) {
                error(name + " is not a domain name we offer");
                continue;
            }
            int years = line.optString("period").matches("\\d{1,2}") ? Integer.parseInt(line.optString("period")) : 0;
            if (!offered(tld.getJSONArray("periods"), years)) {
                error(name + " cannot be registered for " + line.optString("period") + " years");
                continue;
            }
            JSONObject item = Store.prices(tld, years, currency);
            subtotal += Store.yearly(tld.getJSONObject("sale"), currency) * years;
            item.put("domain_name", name);
            item.put("period", years);
            item.put("is_available", store.taken(name) ? 0 : 1);
            JSONObject products = new JSONObject();
            for (String product : Store.PRODUCTS) {
                if (Store.offers(tld, product)) {
                    products.put(product, Store.prices(addOns.getJSONObject(product), years, currency));
                    if (line.optBoolean(product)) {
                        subtotal += Store.yearly(addOns.getJSONObject(product).getJSONObject("sale"), currency) * years;
                    }
                }
            }
            item.put("products", products);
            domains.put(item);
        }
        long savings = promo == null ? 0 : Math.round(subtotal * promo.getDouble("percent") / 100);
        total = subtotal - savings;
        data.put("total", Store.amount(total));
        data.put("savings", Store.amount(savings));
        if (promo != null) {
            data.put("code", promo.optString("code"));
            data.put("description", promo.optString("description"));
        }
        data.put("domains", domains);
        return data;
    }

    static boolean offered(JSONArray periods, int years) {
        for (int i = 0; i < periods.length(); i++) {
            if (periods.getInt(i) == years) {
                return true;
            }
        }
        return false;
    }

    /** Prices the cart and remembers it, for the member if one is named, for order/process. */
    JSONObject cartUpdate() {
        JSONObject currency = currency("data[currency_code]");
        JSONArray cart = readCart();
        JSONObject data = priceCart(cart, currency, p("data[promo_code]"));
        if (errors.length() == 0) {
            store.carts.put("", cart);
            if (!p("data[member_id]").isEmpty()) {
                store.carts.put(p("data[member_id]"), cart);
            }
        }
        return data;
    }

    /** Add-on prices for every period from 1 to 10 years. */
    JSONObject upgrades() {
        JSONObject currency = currency("data[currency_code]");
        JSONObject data = new JSONObject();
        for (String product : Store.PRODUCTS) {
            JSONObject periods = new JSONObject();
            for (int years = 1; years <= 10; years++) {
                periods.put(String.valueOf(years), Store.prices(store.seed.getJSONObject("products").getJSONObject(product), years, currency));
            }
            JSONObject table = new JSONObject();
            table.put("periods", periods);
            data.put(product, table);
        }
        return data;
    }

    /** data[ABN], data[ACN], data[NSW]... or data[EBR]: the registered business under that number. */
    JSONObject lookup() {
        JSONObject data = new JSONObject();
        boolean asked = false;
        for (String name : params.keySet()) {
            if (name.startsWith("data[") && name.endsWith("]") && name.indexOf('[', 5) < 0) {
                String type = name.substring(5, name.length() - 1);
                JSONObject entry = store.business(type, p(name));
                asked = true;
                if (entry == null) {
                    error("No business found for " + type + " " + p(name));
                } else {
                    JSONObject business = new JSONObject();
                    business.put("business_name", entry.optString("business_name"));
                    business.put("trading_name", entry.optString("trading_name"));
                    business.put("business_type", entry.optString("business_type"));
                    data.put(type, business);
                }
            }
        }
        if (!asked) {
            error("No business number to look up");
        }
        return data;
    }

    /** The registrant details .au, .id.au, .it and .no domains need. */
    JSONObject validate() {
        if (sent("data[au_normal]")) {
            String type = p("data[au_normal][eligibility_id_type]");
            String number = p("data[au_normal][eligibility_number]").replace(" ", "");
            if (number.isEmpty()) {
                error("Please enter the registrant's ID number");
            } else if (type.equals("ABN") && !number.matches("\\d{11}")) {
                error("An ABN has 11 digits");
            } else if (type.equals("ACN") && !number.matches("\\d{9}")) {
                error("An ACN has 9 digits");
            } else if (!type.isEmpty() && store.business(type, number) == null) {
                error(type + " " + number + " is not registered");
            }
            if (p("data[au_normal][business_name]").trim().isEmpty()) {
                error("Please enter the registrant's name");
            }
            if (p("data[au_normal][eligibility_type]").isEmpty()) {
                error("Please choose the eligibility type");
            }
            if (!p("data[au_normal][trading_name]").isEmpty() && p("data[au_normal][trading_number]").trim().isEmpty()) {
                error("Please enter the trading name's number");
            }
        }
        if (sent("data[au_reduced]") && p("data[au_reduced][business_name]").trim().isEmpty()) {
            error("Please enter the registrant's full name");
        }
        if (sent("data[it]")) {
            if (!p("data[it][nationality]").matches("[A-Za-z]{2}")) {
                error("Please choose the registrant's nationality");
            }
            if (!p("data[it][entity_type]").matches("[12]")) {
                error("Please choose the registrant's entity type");
            }
            if (p("data[it][identity_code]").trim().isEmpty()) {
                error("Please enter the registrant's identity code");
            }
        }
        if (sent("data[no]")) {
            if (!p("data[no][business_number]").replace(" ", "").matches("\\d{9}")) {
                error("A Norwegian organisation number has 9 digits");
            }
            if (p("data[no][business_name]").trim().isEmpty()) {
                error("Please enter the organisation's name");
            }
        }
        if (!sent("data[au_normal]") && !sent("data[au_reduced]") && !sent("data[it]") && !sent("data[no]")) {
            error("No eligibility details sent");
        }
        return new JSONObject();
    }
}
