/*
 * Drives FcmMessagingService directly through Robolectric. It first checks that the manifest
 * registers this service as the only handler of the Firebase messaging event for the app's
 * package. It then feeds RemoteMessage objects built from a data map, a title and a body, and
 * reads what was posted to the shadow NotificationManager. A posted notification must carry the
 * title and body on channel cID and open MainActivity with the "descuento" value as a float extra.
 * An empty data map or a missing title and body posts nothing.
 */
package com.mirinia.yonunca.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.RemoteMessage;
import com.mirinia.yonunca.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Push messages become notifications that open the main screen; new tokens are logged. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {

    /**
     * Robolectric gives each test a fresh application, so the notification list starts empty in
     * both tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void registeredServicePostsNotificationOpeningMainWithDiscountAndLogsToken() {
        // Restricting the query to the app's own package resolves only services declared in its
        // manifest.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, found.size());
        assertEquals(FcmMessagingService.class.getName(), found.get(0).serviceInfo.name);

        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        // The string "25.5" must arrive in the intent as the float 25.5.
        service.onMessageReceived(message(Collections.singletonMap("descuento", "25.5"), "Oferta"));

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Oferta", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Todo a mitad de precio", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("cID", notification.getChannelId());
        assertNotNull(notifications.getNotificationChannel("cID"));
        // The saved intent is the one wrapped by the notification's PendingIntent.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(25.5f, opens.getFloatExtra("descuento", -1f), 0f);

        // A new token is logged under the tag newToken, with the token itself as the message.
        service.onNewToken("token-1");
        assertEquals("token-1", ShadowLog.getLogsForTag("newToken").get(0).msg);
    }

    @Test
    public void messagesWithoutDataOrNotificationAreDroppedAndMissingDiscountIsZero() {
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        service.onMessageReceived(message(Collections.emptyMap(), "Oferta"));
        // Data without a title or body is dropped as well.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("descuento", "10"), null, null));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // Data present but without "descuento" still posts; the default of -1 in getFloatExtra
        // tells an absent extra from a stored 0.
        service.onMessageReceived(message(Collections.singletonMap("campaña", "verano"), "Oferta"));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(0f, opens.getFloatExtra("descuento", -1f), 0f);
    }

    /**
     * All messages share one fixed body, which the first test asserts.
     */
    private static RemoteMessage message(Map<String, String> data, String title) {
        return new RemoteMessage(data, title, "Todo a mitad de precio");
    }
}
