/*
 * Handles Firebase token refreshes: a non-null token is kept in the static tokenId and saved in
 * Prefs under "tokenId", and the token, null or not, is then passed to sendRegistrationToServer.
 */
package com.quanerix.Notification;

import android.util.Log;

import com.quanerix.utility.Prefs;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    public static  String tokenId;

    @Override
    public void onTokenRefresh() {

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Logs only whether a token arrived, never its value.
        Log.d(TAG, "Refreshed token received: " + (refreshedToken != null));
        if (refreshedToken!=null)
        {
            tokenId=refreshedToken;
            Prefs.saveString(this, "tokenId", tokenId);
        }
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
    }
}
