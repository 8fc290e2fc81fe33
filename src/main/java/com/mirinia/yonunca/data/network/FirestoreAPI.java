package com.mirinia.yonunca.data.network;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Access to the app's remote settings in Firestore.
 */
public class FirestoreAPI {

    // Remote settings live in collection "config", document "remote".
    private static final String COLLECTION = "config";
    private static final String DOCUMENT = "remote";

    private static FirestoreAPI instance;

    private FirestoreAPI() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized FirestoreAPI getInstance() {
        if (instance == null) {
            instance = new FirestoreAPI();
        }
        return instance;
    }

    /**
     * The remote settings document; its data holds never_have_i_ever -> btnModal -> isActive,
     * name, spanishUrl, latinAmericaUrl.
     */
    public DocumentReference getDocument() {
        // Needs Firebase already initialised in the process, since getInstance uses the default
        // app.
        return FirebaseFirestore.getInstance().collection(COLLECTION).document(DOCUMENT);
    }
}
