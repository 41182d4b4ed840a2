/*
 * Part of stubs/api-server, the replacement of the registrar's HTTP API (the real service is not
 * available to this project). The member calls (create, log in, reset password, balance, update,
 * domains, domain details), the payment calls (encryption key, order) and support enquiries, each
 * answering for the Call it is given. Card and PayPal charges go to the Billing stand-in; account
 * credit is the server's own ledger.
 */
package apiserver;

import java.nio.charset.StandardCharsets;
import java.time.Month;
import java.time.YearMonth;
import java.util.Base64;
import java.util.Locale;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;
import org.json.JSONArray;
import org.json.JSONObject;

class Account {
    static final String[] PROFILE = {"first_name", "last_name", "address", "city", "country", "state", "post_code",
            "country_code", "phone", "email", "username", "account_type", "business_name", "business_number", "business_type"};
    static final String[] REQUIRED = {"first_name", "last_name", "address", "city", "country", "post_code", "phone",
            "email", "username"};
    static final String[] TOPICS = {"Help", "Sales", "Accounts", "Resellers"};

    final Call call;
    final Store store;

    Account(Call call) {
        this.call = call;
        this.store = call.store;
    }

    String p(String name) {
        return call.p(name);
    }

    void error(String message) {
        call.error(message);
    }

    /** The user object member/create, member/auth and member/update answer with. */
    static JSONObject user(JSONObject member) {
        JSONObject user = new JSONObject();
        user.put("member_id", member.optString("member_id"));
        user.put("user_id", member.optString("member_id"));
        for (String field : PROFILE) {
            user.put(field, member.optString(field));
        }
        user.put("currency_code", member.optString("currency_code"));
        user.put("newsletter", member.optInt("newsletter"));
        return user;
    }

    /** Checks the profile fields; self is the member being updated, null for a new one. */
    void checkProfile(JSONObject self) {
        for (String field : REQUIRED) {
            if (p("data[" + field + "]").trim().isEmpty()) {
                String label = field.replace('_', ' ');
                error(Character.toUpperCase(label.charAt(0)) + label.substring(1) + " is required");
            }
        }
        if (self == null && p("data[password]").isEmpty()) {
            error("Password is required");
        }
        String email = p("data[email]");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            error("Invalid email address");
        }
        String type = p("data[account_type]");
        if (!type.equalsIgnoreCase("personal") && !type.equalsIgnoreCase("business")) {
            error("Please choose a personal or business account");
        } else if (type.equalsIgnoreCase("business") && p("data[business_name]").trim().isEmpty()) {
            error("Business name is required");
        }
        JSONObject other = store.memberNamed(p("data[username]"));
        if (other != null && other != self) {
            error("The username " + p("data[username]") + " is already taken");
        }
        other = store.memberNamed(email);
        if (other != null && other != self) {
            error("An account already exists for " + email);
        }
    }

    void saveProfile(JSONObject member) {
        for (String field : PROFILE) {
            member.put(field, p("data[" + field + "]"));
        }
        member.put("account_type", p("data[account_type]").toLowerCase());
        if (!p("data[password]").isEmpty()) {
            member.put("password", p("data[password]"));
        }
    }

    JSONObject create() {
        JSONObject currency = call.currency("data[currency_code]");
        checkProfile(null);
        if (call.errors.length() > 0) {
            return new JSONObject();
        }
        JSONObject member = new JSONObject();
        member.put("member_id", String.valueOf(store.nextMemberId++));
        saveProfile(member);
        member.put("currency_code", currency.optString("currency_code"));
        member.put("newsletter", p("data[newsletter]").equals("1") ? 1 : 0);
        member.put("balance", 0.0);
        member.put("domains", new JSONArray());
        store.members.put(member);
        return user(member);
    }

    JSONObject auth() {
        JSONObject member = store.memberNamed(p("data[username]"));
        if (p("data[username]").isEmpty() || member == null || !member.optString("password").equals(p("data[password]"))) {
            error("Invalid username or password");
            return new JSONObject();
        }
        return user(member);
    }

    /** Takes an email or a username; the reset mail itself has no service to go to. */
    JSONObject resetPassword() {
        JSONObject data = new JSONObject();
        if (p("data[username]").isEmpty() || store.memberNamed(p("data[username]")) == null) {
            error("No account found for " + p("data[username]"));
        } else {
            data.put("success", 1);
        }
        return data;
    }

    /** The named member, or null after adding an error. */
    JSONObject member() {
        JSONObject member = store.member(p("data[member_id]"));
        if (member == null) {
            error("Please log in");
        }
        return member;
    }

    JSONObject balance() {
        JSONObject currency = call.currency("data[currency_code]");
        JSONObject member = member();
        JSONObject data = new JSONObject();
        if (member != null) {
            data.put("balance", Store.money(store.balance(member, currency), currency));
        }
        return data;
    }

    /** An empty password keeps the old one. */
    JSONObject update() {
        JSONObject member = member();
        if (member == null) {
            return new JSONObject();
        }
        JSONObject currency = call.currency("data[currency_code]");
        checkProfile(member);
        if (call.errors.length() > 0) {
            return new JSONObject();
        }
        saveProfile(member);
        if (!p("data[currency_code]").isEmpty()) {
            member.put("currency_code", currency.optString("currency_code"));
        }
        if (call.params.containsKey("data[newsletter]")) {
            member.put("newsletter", p("data[newsletter]").equals("1") ? 1 : 0);
        }
        return user(member);
    }

    JSONObject domains() {
        JSONObject member = member();
        JSONObject data = new JSONObject();
        if (member != null) {
            JSONArray list = new JSONArray();
            JSONArray domains = member.getJSONArray("domains");
            for (int i = 0; i < domains.length(); i++) {
                JSONObject domain = domains.getJSONObject(i);
                JSONObject row = new JSONObject();
                row.put("domain_id", domain.optString("domain_id"));
                row.put("domain_name", domain.optString("domain_name"));
                row.put("expiry_date", domain.optString("expiry_date"));
                row.put("status_name", Store.status(domain));
                list.put(row);
            }
            data.put("domains", list);
        }
        return data;
    }

    static JSONObject row(String label, String type, String value) {
        JSONObject row = new JSONObject();
        row.put("label", label);
        if (type != null) {
            row.put("type", type);
        }
        row.put("value", value);
        return row;
    }

    JSONObject details() {
        JSONObject member = member();
        JSONObject domain = member == null ? null : store.domain(member, p("data[domain_id]"));
        JSONObject data = new JSONObject();
        if (member != null && domain == null) {
            error("No such domain in your account");
        }
        if (domain == null) {
            return data;
        }
        JSONObject details = new JSONObject();
        details.put("domain_name", domain.optString("domain_name"));
        JSONArray general = new JSONArray();
        String status = Store.status(domain);
        general.put(row("Status", null, status).put("colour", status.equals("Registered") ? "green" : "red"));
        general.put(row("Registration Date", null, domain.optString("registered")));
        general.put(row("Expiry Date", null, domain.optString("expiry_date")));
        general.put(row("Auto Renew", null, domain.optInt("auto_renew") == 1 ? "On" : "Off"));
        details.put("general", general);
        JSONArray nameServers = new JSONArray();
        JSONArray servers = domain.has("name_servers") ? domain.getJSONArray("name_servers") : store.seed.getJSONArray("name_servers");
        for (int i = 0; i < servers.length(); i++) {
            nameServers.put(row("NS" + (i + 1), null, servers.getString(i)));
        }
        details.put("name_servers", nameServers);
        if (domain.has("dns")) {
            details.put("dns", domain.getJSONArray("dns"));
        }
        JSONArray administration = new JSONArray();
        administration.put(row("Registrant", "Owner", member.optString("first_name") + " " + member.optString("last_name")));
        administration.put(row("Email", "Contact", member.optString("email")));
        details.put("administration", administration);
        data.put("details", details);
        return data;
    }

    /** Two fresh passwords, one per card field; order/process accepts any issued for that field in the last minutes. */
    JSONObject encryptionKey() {
        JSONObject keys = new JSONObject();
        keys.put("credit_card", store.newKey("credit_card"));
        keys.put("cvv", store.newKey("cvv"));
        JSONObject data = new JSONObject();
        data.put("keys", keys);
        return data;
    }

    /**
     * Prices the sent cart (or the member's last priced one), takes the payment by card, PayPal or
     * account credit, then registers each available domain to the member and back-orders the rest.
     */
    JSONObject order() {
        JSONObject data = new JSONObject();
        JSONObject member = member();
        if (member == null) {
            return data;
        }
        JSONObject currency = call.currency("data[payment][currency_code]");
        JSONArray cart = call.readCart();
        if (cart.length() == 0) {
            cart = store.carts.containsKey(p("data[member_id]")) ? store.carts.get(p("data[member_id]")) : store.carts.get("");
        }
        if (cart == null || cart.length() == 0) {
            error("Your shopping cart is empty");
            return data;
        }
        JSONArray priced = call.priceCart(cart, currency, p("data[promo_code]")).optJSONArray("domains");
        if (call.errors.length() > 0) {
            return data;
        }
        double amount = call.total / 100.0;
        String code = currency.optString("currency_code");
        if (call.params.containsKey("data[payment][credit_card][number]")) {
            if (checkCard() && !call.billing.charge(member.optString("member_id"), "credit_card", amount, code)) {
                error("Your card payment was declined");
            }
        } else if (call.sent("data[payment][paypal]")) {
            if (currency.getInt("allow_paypal") != 1) {
                error("PayPal is not available for payments in " + code);
            } else if (!p("data[payment][paypal][rest_api][state]").equalsIgnoreCase("approved")
                    && !p("data[payment][paypal][adaptive_payment][payment_exec_status]").equalsIgnoreCase("COMPLETED")) {
                error("The PayPal payment was not completed");
            } else if (!call.billing.charge(member.optString("member_id"), "paypal", amount, code)) {
                error("Your PayPal payment was declined");
            }
        } else if (store.balance(member, currency) < call.total) {
            error("Not enough account credit");
        } else {
            store.debit(member, call.total, currency);
        }
        if (call.errors.length() > 0) {
            return data;
        }
        for (int i = 0; i < priced.length(); i++) {
            JSONObject item = priced.getJSONObject(i);
            String name = item.optString("domain_name").toLowerCase();
            store.addDomain(member, name, item.getInt("period"), !store.taken(name), p("data[auto_renew]").equals("1"));
        }
        store.carts.remove("");
        store.carts.remove(p("data[member_id]"));
        data.put("success", 1);
        data.put("order_id", "O-" + (1000 + ++store.orders));
        return data;
    }

    /** Decrypts the card number and CVV, each with a key issued for it, and checks them and the expiry date. */
    boolean checkCard() {
        String number = decrypt(p("data[payment][credit_card][number]"), "credit_card");
        String cvv = decrypt(p("data[payment][credit_card][cvv]"), "cvv");
        if (number == null || cvv == null) {
            error("The card details could not be read");
            return false;
        }
        if (!luhn(number.replaceAll("[ -]", ""))) {
            error("Invalid card number");
        }
        if (!cvv.trim().matches("\\d{3,4}")) {
            error("Invalid CVV number");
        }
        YearMonth expiry = expiry(p("data[payment][credit_card][expiry_date]"));
        if (expiry == null) {
            error("Invalid expiry date");
        } else if (expiry.isBefore(YearMonth.now())) {
            error("The card has expired");
        }
        return call.errors.length() == 0;
    }

    /** Base64 (wrapped lines allowed) of JNCryptor data made with one of the keys issued for the field. */
    String decrypt(String text, String field) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (String key : store.liveKeys()) {
            if (!key.startsWith(field + "-")) {
                continue;
            }
            try {
                return new String(new AES256JNCryptor().decryptData(bytes, key.toCharArray()), StandardCharsets.UTF_8);
            } catch (CryptorException | IllegalArgumentException e) {
                // made with another key, or no data
            }
        }
        return null;
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** "March 2027". */
    static YearMonth expiry(String text) {
        String[] parts = text.trim().split("\\s+");
        try {
            return YearMonth.of(Integer.parseInt(parts[parts.length - 1]), Month.valueOf(parts[0].toUpperCase(Locale.ENGLISH)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    JSONObject enquiry() {
        String[] fields = {"name", "domain_name", "email", "topic", "subject", "question"};
        for (String field : fields) {
            if (p("data[" + field + "]").trim().isEmpty()) {
                String label = field.replace('_', ' ');
                error(Character.toUpperCase(label.charAt(0)) + label.substring(1) + " is required");
            }
        }
        if (!p("data[topic]").isEmpty() && !java.util.Arrays.asList(TOPICS).contains(p("data[topic]"))) {
            error("Unknown topic " + p("data[topic]"));
        }
        JSONObject data = new JSONObject();
        if (call.errors.length() == 0) {
            data.put("success", 1);
            data.put("ticket_id", "T-" + (1000 + ++store.tickets));
        }
        return data;
    }
}
