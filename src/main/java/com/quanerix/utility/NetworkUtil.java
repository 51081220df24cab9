package com.quanerix.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check used before every request.
 */
public class NetworkUtil {

    /**
     * True when the active network is connected.
     */
    public static boolean checkNetworkStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active; that counts as offline, as
        // does a network still connecting.
        return networkInfo != null && networkInfo.isConnected();
    }
}
