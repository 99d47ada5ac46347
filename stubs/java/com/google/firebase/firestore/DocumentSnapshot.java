// Stand-in for the Firestore client: an in-memory document store, written for this app's calls.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A document's id and fields as they were when it was read. */
public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    public String getId() {
        return id;
    }

    /** The field's value, or null when the document has no such field. */
    public Object get(String field) {
        return data.get(field);
    }

    public boolean contains(String field) {
        return data.containsKey(field);
    }

    /**
     * A new instance of the class (through its no-argument constructor) whose declared fields are
     * set, by name, from the document's fields.
     */
    public <T> T toObject(Class<T> valueType) {
        return Fields.toObject(data, valueType);
    }
}
