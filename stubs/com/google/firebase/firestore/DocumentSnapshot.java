// Stand-in for Firebase Firestore's document snapshot (not served here): the data of one
// in-memory document at the time it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** Returns the top-level field, or null when it is absent. */
    public Object get(String field) {
        return data.get(field);
    }

    /** Returns the top-level field when it is a String, otherwise null. */
    public String getString(String field) {
        Object value = data.get(field);
        // Firestore throws for a non-String value.
        return value instanceof String ? (String) value : null;
    }
}
