// Stand-in for the Firestore client: an in-memory document store, written for this app's calls.
package com.google.firebase.firestore;

/** A top-level collection of the in-memory store; as a query it reads all its documents. */
public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore store, String collection) {
        super(store, collection);
    }

    /** A reference to a new document with a random id. */
    public DocumentReference document() {
        return new DocumentReference(store, collection, store.newId());
    }
}
