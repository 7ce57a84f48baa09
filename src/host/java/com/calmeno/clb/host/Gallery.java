package com.calmeno.clb.host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's gallery, as the host gives it: Robolectric has no MediaStore, so this provider answers the media
 * authority from a table of the pictures put into it ({@link #add}, the start command's {@code photo FILE}), with
 * MediaStore's columns, the SQL selection, order and limit that a query gives, and the file of a picture's content
 * URI. A photo picker lists them as a phone's gallery would.
 */
public class Gallery extends ContentProvider {
    private SQLiteDatabase db;

    /** A new empty gallery, answering the media authority. */
    public static Gallery start() {
        return Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " media_type INTEGER, width INTEGER, height INTEGER, duration INTEGER DEFAULT 0, _size INTEGER,"
                + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER, orientation INTEGER DEFAULT 0)");
        return true;
    }

    /** Puts the picture into the gallery, as one taken or saved earlier: its size, type and folder as MediaStore keeps them. */
    public Uri add(File file) throws IOException {
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(file)) {
            BitmapFactory.decodeStream(in, null, size);
        }
        String name = file.getName();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", name);
        row.put("mime_type", mime != null ? mime : size.outMimeType);
        row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put("width", size.outWidth);
        row.put("height", size.outHeight);
        row.put("_size", file.length());
        row.put("bucket_id", file.getParentFile().getAbsolutePath().toLowerCase().hashCode());
        row.put("bucket_display_name", file.getParentFile().getName());
        row.put("date_added", System.currentTimeMillis() / 1000);
        row.put("date_modified", file.lastModified() / 1000);
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), db.insert("files", null, row));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        Bundle a = args != null ? args : Bundle.EMPTY;
        return rows(uri, projection, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return rows(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    /** The rows of the uri (one, when it ends in an id) that the selection picks, in its order, within the limit. */
    private Cursor rows(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        List<String> where = new ArrayList<>();
        List<String> values = new ArrayList<>(selectionArgs != null ? Arrays.asList(selectionArgs) : List.of());
        if (selection != null && !selection.isEmpty()) {
            where.add("(" + selection + ")");
        }
        if (isItem(uri)) {
            where.add("_id = ?");
            values.add(uri.getLastPathSegment());
        }
        String sql = "SELECT " + (projection != null ? String.join(", ", projection) : "*") + " FROM files"
                + (where.isEmpty() ? "" : " WHERE " + String.join(" AND ", where))
                + (sortOrder != null ? " ORDER BY " + sortOrder : "") + (limit != null ? " LIMIT " + limit : "");
        return db.rawQuery(sql, values.toArray(new String[0]));
    }

    private static boolean isItem(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return isItem(uri) && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return isItem(uri) ? db.delete("files", "_id = ?", new String[]{uri.getLastPathSegment()})
                : db.delete("files", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return isItem(uri) ? db.update("files", values, "_id = ?", new String[]{uri.getLastPathSegment()})
                : db.update("files", values, selection, selectionArgs);
    }
}
