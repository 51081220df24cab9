/*
 * Wraps the private preference file "PREF_READ" with named setters and getters for user,
 * timestamp, token and device values. getInstance lazily creates one shared object and keeps the
 * context from its first call, so ctx arguments on later calls are ignored. Setters write one key
 * and commit right away. Getters return an empty string or false when the key was never stored.
 * Membership type lives only in a field, so it is lost when the process ends.
 */
package com.quanerix.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference_Main {
    private Context context;
    private SharedPreferences sharedPreference;
    /**
     * Replaced with a fresh editor on every write, so no edit carries over between calls.
     */
    private SharedPreferences.Editor editor;
    private String membershiptype;
    private String MemberShipTitle;
    private static SharedPreference_Main sharedpreference_main;

    public SharedPreference_Main(Context context) {

        this.context = context;
        // The public constructor lets callers make extra instances, and all of them read and write
        // the same file because it is looked up by name.
        sharedPreference = context.getSharedPreferences("PREF_READ", Context.MODE_PRIVATE);
    }

    public static SharedPreference_Main getInstance(Context ctx) {
        if (sharedpreference_main == null) {
            sharedpreference_main = new SharedPreference_Main(ctx);
        }
        return sharedpreference_main;
    }

    public void removePreference() {
        editor = sharedPreference.edit();
        // Clears every key in PREF_READ but leaves the in-memory membership type as it was.
        editor.clear().commit();
    }

    public void setUserName(String username) {
        editor = sharedPreference.edit();
        editor.putString("username_", username);
        editor.commit();
    }

    public String getUserName() {
        return sharedPreference.getString("username_", "");
    }

    public void setTimeStamp(String timeStamp) {
        editor = sharedPreference.edit();
        editor.putString("timestamp", timeStamp);
        editor.commit();
    }

    public String getTimeStamp() {
        return sharedPreference.getString("timestamp", "");
    }

    public void setFirstName(String firstname) {
        editor = sharedPreference.edit();
        editor.putString("firstname", firstname);
        editor.commit();
    }

    public String getFirstName() {
        return sharedPreference.getString("firstname", "");
    }

    public void setLastName(String lastname) {
        editor = sharedPreference.edit();
        editor.putString("lastname", lastname);
        editor.commit();
    }

    public String getLastName() {
        return sharedPreference.getString("lastname", "");
    }

    public String getMemberShipType() {
        return membershiptype;
    }

    public void setMemberShipType(String membershiptype) {
        // Not persisted, unlike the other setters, and not shared with separately constructed
        // instances.
        this.membershiptype = membershiptype;
    }

    public boolean getLoginStatus() {
        return sharedPreference.getBoolean("LoginStatus", false);
    }

    public String getFireBaseTokenid() {
        return sharedPreference.getString("FireBaseTokenid", "");
    }

    public String getDeviceId() {
        return sharedPreference.getString("deviceId", "");
    }

    public boolean getIsRegistered() {
        return sharedPreference.getBoolean("IsRegistered", false);
    }

    public void setFireBaseTokenid(String FireBaseTokenid) {
        editor = sharedPreference.edit();
        editor.putString("FireBaseTokenid", FireBaseTokenid);
        editor.commit();
    }

    public void setDeviceId(String deviceId) {
        editor = sharedPreference.edit();
        editor.putString("deviceId", deviceId);
        editor.commit();
    }

}
