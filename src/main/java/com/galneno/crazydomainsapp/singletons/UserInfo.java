/*
 * Holds one member's profile. parseJson fills the fields from a user JSON object and keeps its raw
 * text, while setBalance or setCreditBalance store the balance separately. Parcelling writes only
 * the raw JSON and the balance, in that order.
 */
package com.galneno.crazydomainsapp.singletons;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in member, filled from the user object of member/auth, member/create and
 * member/update. The balance comes from member/balance.
 */
public class UserInfo implements Parcelable {
    /**
     * Raw text of the last parsed user object. writeToParcel stores this text in place of the
     * individual fields.
     */
    String json;
    private String memberId;
    private String userId;
    public String username;
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String address;
    private String city;
    public String state;
    private String postcode;
    public String country;
    public String userType;
    private String businessName;
    private String businessId;
    private String businessType;
    public String defaultCurrency;
    public int enewsSubscription;
    /**
     * Not read from the user JSON. Only the two setters and the parcel use it.
     */
    String balance;

    public UserInfo() {}

    /**
     * Returns false, leaving the fields unset, when the text is not a JSON object with a
     * member_id. The other keys may be absent and then read as empty.
     */
    public boolean parseJson(String json) {
        try {
            JSONObject user = new JSONObject(json);
            // The raw text is stored before member_id is read. A valid object that lacks member_id
            // therefore still replaces json, even though parseJson returns false.
            this.json = json;
            memberId = user.getString("member_id");
            userId = user.optString("user_id");
            username = user.optString("username");
            firstName = user.optString("first_name");
            lastName = user.optString("last_name");
            email = user.optString("email");
            phone = user.optString("phone");
            address = user.optString("address");
            city = user.optString("city");
            state = user.optString("state");
            postcode = user.optString("post_code");
            country = user.optString("country");
            userType = user.optString("account_type");
            businessName = user.optString("business_name");
            businessId = user.optString("business_number");
            businessType = user.optString("business_type");
            defaultCurrency = user.optString("currency_code");
            // optInt gives 0 when newsletter is absent or not a number.
            enewsSubscription = user.optInt("newsletter");
            return true;
        } catch (JSONException ex) {
            Log.e("JSON PARSING USER", "Error Parsing user data");
            return false;
        }
    }

    public String getMemberId() {
        return memberId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstname() {
        return firstName;
    }

    public String getLastname() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCountryCode() {
        return country;
    }

    public String getAccountType() {
        return userType;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCurrencyCode() {
        return defaultCurrency;
    }

    /**
     * Returns the raw newsletter integer, 0 when it was absent, rather than a boolean.
     */
    public int isSubscribedToNewsletters() {
        return enewsSubscription;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Same effect as setBalance; both write the one balance field.
     */
    public void setCreditBalance(String balance) {
        this.balance = balance;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields go out as json, then balance. A Parcel is read back in write order, so the
        // reading side has to follow this order.
        out.writeString(json);
        out.writeString(balance);
    }

    /**
     * Creator that Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new UserInfoCreator();
}
