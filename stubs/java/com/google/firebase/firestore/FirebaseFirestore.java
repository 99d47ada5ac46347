// Stand-in for the Firestore client: an in-memory document store, written for this app's calls.
package com.google.firebase.firestore;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One store per process, kept in memory: collections of documents, each document a map of fields.
 * When the store is first made it loads the "Images" collection from the data file
 * /firestore/Images.tsv on the class path, if there is one.
 */
public class FirebaseFirestore {
    private static final String SEED_COLLECTION = "Images";
    private static final String AUTO_ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseFirestore instance;

    /** Collection name -> document id -> fields, each in the order written. */
    private final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            FirebaseFirestore store = new FirebaseFirestore();
            store.seed(SEED_COLLECTION, "/firestore/" + SEED_COLLECTION + ".tsv");
            instance = store;
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty() || collectionPath.contains("/")) {
            throw new IllegalArgumentException("Invalid collection path: " + collectionPath);
        }
        return new CollectionReference(this, collectionPath);
    }

    /** A new 20-character document id, as the real client makes for document(). */
    String newId() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(random.nextInt(AUTO_ID_CHARS.length())));
        }
        return id.toString();
    }

    /** Replaces the whole document, as set() does. */
    synchronized void write(String collection, String id, Map<String, Object> fields) {
        collections.computeIfAbsent(collection, c -> new LinkedHashMap<>())
                .put(id, new LinkedHashMap<>(fields));
    }

    /** Snapshots of every document in the collection as it is now. */
    synchronized List<QueryDocumentSnapshot> read(String collection) {
        List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
        Map<String, Map<String, Object>> documents = collections.get(collection);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> doc : documents.entrySet()) {
                snapshots.add(new QueryDocumentSnapshot(doc.getKey(), doc.getValue()));
            }
        }
        return snapshots;
    }

    /**
     * Loads documents from a tab-separated data file. The header names the fields; a name may
     * carry a type after a colon: number, boolean, or file (a picture address relative to the
     * data file, made absolute here); the others are strings. An empty cell leaves the field out.
     */
    private void seed(String collection, String resource) {
        URL url = FirebaseFirestore.class.getResource(resource);
        if (url == null) {
            return;
        }
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            String headerLine = in.readLine();
            if (headerLine == null) {
                return;
            }
            String[] header = headerLine.split("\t");
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String[] cells = line.split("\t", -1);
                Map<String, Object> fields = new LinkedHashMap<>();
                for (int i = 0; i < header.length && i < cells.length; i++) {
                    if (cells[i].isEmpty()) {
                        continue;
                    }
                    String[] nameAndType = header[i].split(":", 2);
                    String type = nameAndType.length > 1 ? nameAndType[1] : "string";
                    fields.put(nameAndType[0], parseCell(cells[i], type, url));
                }
                write(collection, newId(), fields);
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the data file " + url, e);
        }
    }

    private static Object parseCell(String cell, String type, URL dataFile)
            throws IOException, URISyntaxException {
        switch (type) {
            case "number":
                return cell.matches("-?\\d+") ? (Object) Long.parseLong(cell) : (Object) Double.parseDouble(cell);
            case "boolean":
                return Boolean.parseBoolean(cell);
            case "file":
                if ("file".equals(dataFile.getProtocol())) {
                    File dir = new File(dataFile.toURI()).getParentFile();
                    return "file://" + dir.toURI().getRawPath() + cell;
                }
                return new URL(dataFile, cell).toString();
            default:
                return cell;
        }
    }
}
