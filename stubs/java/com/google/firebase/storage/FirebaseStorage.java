// Stand-in for Firebase Storage: only hands out references; no file is uploaded or fetched.
package com.google.firebase.storage;

/** One storage per process. */
public class FirebaseStorage {
    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference(String location) {
        return new StorageReference(location);
    }
}
