// Stand-in for the Firestore client: an in-memory document store, written for this app's calls.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** One document of the in-memory store. */
public class DocumentReference {
    private final FirebaseFirestore store;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore store, String collection, String id) {
        this.store = store;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the object's properties, read through its public getters, or a Map's entries,
     * replacing the document. The task is already complete.
     */
    public Task<Void> set(Object data) {
        store.write(collection, id, Fields.fromObject(data));
        return Tasks.forResult(null);
    }
}
