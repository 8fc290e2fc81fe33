/*
 * Plays a sound resource once through a MediaPlayer that is released after playback. Vibrates for
 * the given milliseconds using the API suited to the device's version.
 */
package com.mirinia.yonunca.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class SoundUtils {

    public static void playSound(Context context, int sound) {
        MediaPlayer mp = MediaPlayer.create(context, sound);
        mp.start();
        // Releasing on completion frees the player once the sound ends, since the caller keeps no
        // reference to it.
        mp.setOnCompletionListener(MediaPlayer::release);
    }

    public static void vibrate(Context context, int time) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        //deprecated in API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, the vibration is a one-shot effect at default amplitude.
            v.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(time);
        }
    }
}
