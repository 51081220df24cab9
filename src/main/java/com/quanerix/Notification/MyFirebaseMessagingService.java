/*
 * Turns each incoming Firebase message into a system notification. onMessageReceived takes the
 * "message" data field as the text and the notification payload's sound name, then bumps the
 * static count. sendNotification then posts a notification that reopens MainActivity when tapped
 * and cancels itself. count serves as both notification id and request code, so messages pile up
 * instead of replacing each other.
 */
package com.quanerix.Notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.quanerix.MainActivity;
import com.quanerix.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Counter is kept across service instances, so a recreated service does not reuse the id of a
     * shown notification.
     */
    public static int count=0;
    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "Data:***** " + remoteMessage.getData());

        // The data map becomes a JSONObject so optString returns an empty string rather than null
        // when "message" is missing.
        JSONObject jdata=new JSONObject( remoteMessage.getData());

        String message=jdata.optString("message");
        // Data-only messages carry no notification payload, so tone is null here and the default
        // sound is used.
        String tone=remoteMessage.getNotification() != null ? remoteMessage.getNotification().getSound() : null;

        // Incremented before sending, so the first id is 1; because each id differs, notify adds a
        // new entry instead of updating the last one.
        count = count + 1;
        sendNotification(message,tone);
    }
    private void sendNotification(String messageBody,String tone) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task rather than
        // stacking another copy above them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification's id is the request code, so each notification has its own one-shot
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, count /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // Any sound other than "default" plays the bundled raw notification tone
        Uri soundUri;
        if (TextUtils.isEmpty(tone) || tone.equalsIgnoreCase("default")) {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        } else {
            soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getApplicationContext().getPackageName() + "/" + R.raw.notification_tone);
        }


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ptclogo)
                .setContentTitle("PTC Parents")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(count, notificationBuilder.build());
    }
}
