/*
 * Window and power helpers for activities. removeActionBar hides the title, sets the fullscreen
 * flag and enables edge-to-edge. It must run before content is set because it calls
 * requestWindowFeature.
 */
package com.mirinia.yonunca.utils;

import android.content.Context;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

public final class ConfigUtils {

    public static void removeActionBar(AppCompatActivity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        EdgeToEdge.enable(activity);
    }

    public static PowerManager.WakeLock wakeLockOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // The wake lock is created but not acquired, and its tag is the context's toString. The
        // caller must acquire and release it.
        return pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, context.toString());
    }

}
