/*
 * Provides static helpers that store and read typed values in one private preference file named by
 * PREF_NAME. Each save opens a new editor, writes one key and calls commit, which writes to disk
 * before returning. Each read returns the caller's default when the key is absent. The
 * savePreference and registration helpers instead act on whatever SharedPreferences object the
 * caller passes, which may be a different file. The shared instance carries no state, since every
 * method is static.
 */
package com.quanerix.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    private static final Prefs instance = new Prefs();

    public static Prefs getInstance() {
        return instance;
    }

    private static final String PREF_NAME = "SPOONVENDER_PREF";

    /**
     * This clears every key in the file, not only those listed in Constants.
     */
    public static void resetPreference(Context context) {
        // Going through the application context still opens the same named file that the other
        // helpers reach through the caller's context.
        SharedPreferences.Editor editor = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        // Writing a key with a different type than before replaces the old value, and a later
        // getter of the old type then fails with ClassCastException.
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(Context context, String key,
                                   String defaultValue) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, defaultValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key,
                                     boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defaultValue);
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, defaultValue);
    }

    public static void saveLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return settings.getLong(key, defaultValue);
    }

    public static void savePreference(SharedPreferences pref, String key, boolean value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setRegistrationPrefs(SharedPreferences pref, boolean value) {
        // The flag is written into the passed preferences rather than PREF_NAME, so
        // resetPreference clears it only if the caller passed that same file.
        savePreference(pref, "REGISTRATION_CHECK", value);
    }

    public static boolean getRegistrationPrefs(SharedPreferences pref) {
        // Returns false until setRegistrationPrefs has stored a value in the same preferences.
        return pref.getBoolean("REGISTRATION_CHECK", false);
    }

    public static void clearData(Context context) {
        // Has the same effect as resetPreference, since the file is found by name whichever
        // context is used.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
