/*
 * Builds a NotificationChannel from the given id, name and importance, and returns it to the
 * caller without registering it.
 */
package com.mirinia.yonunca.utils;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelType, int importance) {
        return new NotificationChannel(channelId, channelType, importance);
    }
}
