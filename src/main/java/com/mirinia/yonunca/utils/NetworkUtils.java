package com.mirinia.yonunca.utils;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Clase encargada de funciones de ayuda relacionadas con la red
 */

public final class NetworkUtils {
	/**
	 * Reports true while a connection is still being set up, not only once it is established.
	 */
	public static boolean isOnline(final Context context) {
		final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}
}
