package com.galneno.crazydomainsapp.singletons;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a UserInfo from the user object and balance that writeToParcel wrote.
 */
class UserInfoCreator implements Parcelable.Creator<UserInfo> {
    @Override
    public UserInfo createFromParcel(Parcel in) {
        UserInfo user = new UserInfo();
        user.parseJson(in.readString());
        user.balance = in.readString();
        return user;
    }

    @Override
    public UserInfo[] newArray(int size) {
        return new UserInfo[size];
    }
}
