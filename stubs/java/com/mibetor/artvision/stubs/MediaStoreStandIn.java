// Stand-in for the device's media store (the "media" content provider), which Robolectric lacks:
// it keeps inserted rows in memory and their files in a temporary folder. It is registered with
// Robolectric.setupContentProvider(MediaStoreStandIn.class, "media"); the manifest does not name it.
package com.mibetor.artvision.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows live under table uris such as content://media/external/images/media; a row's uri is its
 * table's uri with the row id appended. Each row has the inserted values (display name, mime type,
 * relative path, orientation, ...) and a file that openFile reads and writes. Queries answer the
 * requested columns; "_id", "_size" and "_data" come from the row itself.
 */
public class MediaStoreStandIn extends ContentProvider {
    public static final String AUTHORITY = "media";

    private static final class Row {
        final long id;
        final Uri table;
        final ContentValues values;
        final File file;

        Row(long id, Uri table, ContentValues values, File file) {
            this.id = id;
            this.table = table;
            this.values = values;
            this.file = file;
        }
    }

    private final Map<Long, Row> rows = new LinkedHashMap<>();
    private long nextId = 1;
    private File folder;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (rowId(uri) >= 0) {
            throw new IllegalArgumentException("Insert into a table, not a row: " + uri);
        }
        ContentValues copy = values == null ? new ContentValues() : new ContentValues(values);
        long id = nextId++;
        String name = copy.getAsString("_display_name");
        File file;
        try {
            file = File.createTempFile("media" + id + "_", name == null ? null : "_" + name.replace('/', '_'), folder());
        } catch (IOException e) {
            return null;
        }
        file.deleteOnExit();
        rows.put(id, new Row(id, uri, copy, file));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        // sortOrder and selectionArgs are ignored here, so rows come back in insert order, whereas
        // the real media provider sorts them by sortOrder.
        List<Row> found = find(uri, selection);
        // With no projection, this stub returns only _id, the inserted columns, _size and _data,
        // unlike the real provider, which then returns every column of its table.
        String[] columns = projection != null ? projection : allColumns(found);
        MatrixCursor cursor = new MatrixCursor(columns, found.size());
        for (Row row : found) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                builder.add(value(row, column));
            }
        }
        return cursor;
    }

    @Override
    public synchronized String getType(Uri uri) {
        long id = rowId(uri);
        if (id >= 0) {
            Row row = rows.get(id);
            return row == null ? null : row.values.getAsString("mime_type");
        }
        List<String> segments = uri.getPathSegments();
        return segments.size() >= 2 ? "vnd.android.cursor.dir/" + singular(segments.get(1)) : null;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<Row> found = find(uri, selection);
        for (Row row : found) {
            row.values.putAll(values);
        }
        return found.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<Row> found = find(uri, selection);
        for (Row row : found) {
            rows.remove(row.id);
            row.file.delete();
        }
        return found.size();
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Row row = rows.get(rowId(uri));
        if (row == null) {
            throw new FileNotFoundException("No media row for " + uri);
        }
        return ParcelFileDescriptor.open(row.file, ParcelFileDescriptor.parseMode(mode));
    }

    /** The row the uri names, or every row of the table it names. */
    private List<Row> find(Uri uri, String selection) {
        // Any selection is refused here, unlike the real media provider, which applies it as a
        // WHERE clause filled from selectionArgs.
        if (selection != null) {
            throw new UnsupportedOperationException("Selections are not supported: " + selection);
        }
        List<Row> found = new ArrayList<>();
        long id = rowId(uri);
        if (id >= 0) {
            Row row = rows.get(id);
            if (row != null) {
                found.add(row);
            }
        } else {
            for (Row row : rows.values()) {
                // A table matches only by its exact uri, so a row is found only under the uri it
                // was inserted into, unlike the real provider, whose files table of a volume also
                // lists that volume's images.
                if (row.table.equals(uri)) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    private static long rowId(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    private static String[] allColumns(List<Row> found) {
        List<String> columns = new ArrayList<>();
        columns.add("_id");
        for (Row row : found) {
            for (String key : row.values.keySet()) {
                if (!columns.contains(key)) {
                    columns.add(key);
                }
            }
        }
        columns.add("_size");
        columns.add("_data");
        return columns.toArray(new String[0]);
    }

    private static Object value(Row row, String column) {
        switch (column) {
            case "_id":
                return row.id;
            case "_size":
                return row.file.length();
            case "_data":
                return row.file.getAbsolutePath();
            default:
                return row.values.get(column);
        }
    }

    private static String singular(String kind) {
        return kind.equals("images") ? "image" : kind;
    }

    private File folder() throws IOException {
        if (folder == null) {
            folder = Files.createTempDirectory("media-store").toFile();
            folder.deleteOnExit();
        }
        return folder;
    }
}
