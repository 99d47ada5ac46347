// Stand-in for Firebase Storage: only hands out references; no file is uploaded or fetched.
package com.google.firebase.storage;

/** A path in the storage bucket, such as "/userGallery". */
public class StorageReference {
    private final String path;

    StorageReference(String location) {
        String trimmed = location == null ? "" : location.replaceAll("^/+|/+$", "");
        this.path = "/" + trimmed;
    }

    public String getPath() {
        return path;
    }
}
