// Stand-in for Firebase Firestore's document reference (not served here): reads and writes one
// document of the in-memory store through play-services Tasks.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Succeeds with a snapshot of the written document; a document never written fails, as a
     * read with no reachable backend would.
     */
    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        Map<String, Object> data = firestore.read(path);
        // Firestore succeeds here, with a snapshot that does not exist.
        if (data == null) {
            source.setException(new IllegalStateException(
                    "Document " + path + " is not available: no backend holds it"));
        } else {
            source.setResult(new DocumentSnapshot(data));
        }
        return source.getTask();
    }

    /** Writes (replaces) the document; later reads return this data. */
    public Task<Void> set(Map<String, Object> data) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        firestore.write(path, data);
        source.setResult(null);
        return source.getTask();
    }

    /** Deletes the document (a test's own call); later reads fail again. */
    public Task<Void> delete() {
        return set(null);
    }
}
