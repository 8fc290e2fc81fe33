// Stand-in for Firebase core (not served here): initializing only remembers the app.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Remembers the application; a later call (a new Application, as in a new test) replaces
     * the remembered one.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext();
        // Firebase keeps and returns the first default app instead.
        instance = new FirebaseApp(appContext != null ? appContext : context);
        return instance;
    }
}
