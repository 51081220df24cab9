/*
 * Drives the Firebase messaging and token services under Robolectric, built and called as the
 * Android host would. A received message must post a notification with the message text, a tap
 * that opens MainActivity, and a sound chosen by the message's notification part. A token refresh
 * must save the token in Prefs and register that device token on the server when the user next
 * logs in. The helpers imported from AppTestSupport give the shared server, the login form submit
 * and the polling used to wait for background work.
 */
package com.quanerix;

import static com.quanerix.AppTestSupport.server;
import static com.quanerix.AppTestSupport.submit;
import static com.quanerix.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.quanerix.Login_Class.Login;
import com.quanerix.Notification.MyFirebaseInstanceIDService;
import com.quanerix.Notification.MyFirebaseMessagingService;
import com.quanerix.utility.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.Map;

/** A push message arrives, the Firebase token refreshes; driven as the host drives the services. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushMessage() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Map<String, String> data = Collections.singletonMap("message", "Sports day moved to Friday");
        // "schooltone" is the notification part's value; the checks below expect it to give a
        // sound from the app's own raw resources rather than the system default.
        service.onMessageReceived(new RemoteMessage("school", data, new RemoteMessage.Notification("schooltone")));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        // ShadowNotificationManager looks notifications up by id, so this expects the first
        // message to be posted under id 1 and the second under id 2.
        Notification posted = notifications.getNotification(1);
        assertEquals("Sports day moved to Friday", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        // The sound is an android.resource URI built from the package name and a resource id, and
        // the next line checks that the id is a raw resource.
        assertEquals("android.resource://com.quanerix/2131623936", posted.sound.toString());
        assertEquals("raw", service.getResources().getResourceTypeName(2131623936));

        // With "default" in place of a named tone, the service must fall back to the system's
        // default notification sound.
        service.onMessageReceived(new RemoteMessage("school", data, new RemoteMessage.Notification("default")));
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, notifications.getNotification(2).sound);
    }

    @Test
    public void tokenRefresh() {
        Context app = RuntimeEnvironment.getApplication();
        // No token may be stored before the refresh, so the value read afterwards can only come
        // from onTokenRefresh.
        assertNull(Prefs.getString(app, "tokenId", null));
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, Prefs.getString(app, "tokenId", null));

        // The count is taken before logging in, so the check is relative: registrations already on
        // the server do not matter, only the one the login adds.
        int before = registrations("1003PA", token);
        submit(Robolectric.buildActivity(Login.class).setup().get(), "1003PA", "pass1003");
        // The registration is sent off the test thread, so this polls until exactly one more
        // matching device entry appears.
        waitFor(() -> registrations("1003PA", token) == before + 1);
    }

    /** How many times the server stand-in holds this user's device with this token. */
    static int registrations(String user, String token) {
        int n = 0;
        // The count locks on the server object, so it does not read the device list while other
        // code holding the same lock is changing it.
        synchronized (server()) {
            for (JsonElement device : server().list("devices")) {
                if (device.getAsJsonObject().get("Userid").getAsString().equals(user)
                        && device.getAsJsonObject().get("DeviceId").getAsString().equals(token)) {
                    n++;
                }
            }
        }
        return n;
    }
}
