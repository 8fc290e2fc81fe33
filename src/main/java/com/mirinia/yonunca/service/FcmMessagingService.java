/*
 * Receives Firebase Cloud Messaging callbacks and turns messages into system notifications.
 * onMessageReceived forwards a message only when it has both a non-empty data map and a
 * notification payload. sendNotification then reads an optional discount from the data and puts it
 * on an intent for MainActivity. It posts a notification whose tap and CONTESTAR action both open
 * that activity. New registration tokens are only written to the debug log.
 */
package com.mirinia.yonunca.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mirinia.yonunca.R;
import com.mirinia.yonunca.ui.main.MainActivity;

public class FcmMessagingService extends FirebaseMessagingService {

    private static final String DESCUENTO = "descuento";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // A message with only a notification payload, or only data, produces nothing here.
        if (message.getData() != null && message.getData().size() > 0) {
            if (message.getNotification() != null) {
                sendNotification(message);
            }
        }
    }

    private void sendNotification(RemoteMessage message) {
        String descuentoString = message.getData().get(DESCUENTO);
        // A missing descuento key becomes 0. A value that is not a number makes Float.valueOf
        // throw NumberFormatException: "2.5" gives 2.5f, but "abc" fails.
        float descuento = Float.valueOf(descuentoString == null ? "0" : descuentoString);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(DESCUENTO, descuento);
        // If MainActivity is already in the task, the activities above it are closed before it
        // receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once, so only the first of the
        // content tap or the CONTESTAR action launches the activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "cID";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            // The RECHAZAR action has a null intent, so tapping it sends nothing. Auto-cancel
            // removes the notification when its content is tapped.
            Notification.Builder notificationBuilder =
                    new Notification.Builder(this)
                            .setSmallIcon(R.drawable.notification_icon)
                            .setContentTitle(notification.getTitle())
                            .setContentText(notification.getBody())
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .addAction(R.drawable.notification_icon, "RECHAZAR", null)
                            .addAction(R.drawable.notification_icon, "CONTESTAR", pendingIntent)
                            .setContentIntent(pendingIntent);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.notification));
            // Oreo and up
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(channelId, "cName", importance);
                channel.enableVibration(true);
                // The pattern alternates off and on durations in milliseconds: wait 100, vibrate
                // 200, wait 200, vibrate 50.
                channel.setVibrationPattern(new long[]{100, 200, 200, 50});
                // Channels exist only from Android 8.0. Creating the channel again with the same
                // id on a later message does not add a second channel.
                if (notificationManager != null)
                    notificationManager.createNotificationChannel(channel);
                notificationBuilder.setChannelId(channelId);
            }
            // The fixed tag and id 0 mean each new notification replaces the one shown before it.
            if (notificationManager != null)
                notificationManager.notify("", 0 /* ID of notification */, notificationBuilder.build());
        }
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        sendRegistrationToServer(token);

    }

    /**
     * Only logs the token under the debug tag newToken.
     */
    private void sendRegistrationToServer(String token) {
        Log.d("newToken", token);
    }


}
