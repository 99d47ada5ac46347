// Stand-in for the Firestore client: an in-memory document store, written for this app's calls.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A query over one collection of the in-memory store. Each call returns a new query. get() orders
 * the documents by the orderBy fields (documents without such a field are left out, ties go by
 * document id), keeps those after the startAfter snapshot in that order, and then the first
 * limit of them.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore store;
    final String collection;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore store, String collection) {
        this(store, collection, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore store, String collection, List<String> orderFields,
                  List<Direction> orderDirections, long limit, DocumentSnapshot startAfter) {
        this.store = store;
        this.collection = collection;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    /**
     * Unlike the Firestore client, which rejects orderBy once startAfter has been called, this
     * stub accepts it and appends the field, so the cursor is then compared on the longer
     * ordering.
     */
    public Query orderBy(String field, Direction direction) {
        if (field == null || direction == null) {
            throw new IllegalArgumentException("orderBy needs a field and a direction");
        }
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(store, collection, fields, directions, limit, startAfter);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(store, collection, orderFields, orderDirections, limit, startAfter);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        if (snapshot == null) {
            throw new IllegalArgumentException("startAfter needs a snapshot");
        }
        return new Query(store, collection, orderFields, orderDirections, limit, snapshot);
    }

    /** Runs the query now; the task is already complete. */
    public Task<QuerySnapshot> get() {
        try {
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            for (QueryDocumentSnapshot doc : store.read(collection)) {
                if (hasOrderFields(doc)) {
                    documents.add(doc);
                }
            }
            Comparator<DocumentSnapshot> order = this::compare;
            Collections.sort(documents, order);
            List<QueryDocumentSnapshot> page = new ArrayList<>();
            for (QueryDocumentSnapshot doc : documents) {
                if (startAfter != null && compare(doc, startAfter) <= 0) {
                    continue;
                }
                if (limit >= 0 && page.size() >= limit) {
                    break;
                }
                page.add(doc);
            }
            return Tasks.forResult(new QuerySnapshot(page));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private boolean hasOrderFields(DocumentSnapshot doc) {
        for (String field : orderFields) {
            if (!doc.contains(field)) {
                return false;
            }
        }
        return true;
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        Direction last = Direction.ASCENDING;
        for (int i = 0; i < orderFields.size(); i++) {
            String field = orderFields.get(i);
            last = orderDirections.get(i);
            int c = Fields.compareValues(a.get(field), b.get(field));
            if (c != 0) {
                return last == Direction.DESCENDING ? -c : c;
            }
        }
        int c = a.getId().compareTo(b.getId());
        return last == Direction.DESCENDING ? -c : c;
    }
}
