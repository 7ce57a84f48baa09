package com.calmeno.clb.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's gallery, as the host gives it: Robolectric has no MediaStore, so this provider answers the media
 * authority from a table of the pictures put into it ({@link #put}, the start command's {@code photo FILE}), with
 * MediaStore's columns, the SQL selection, order and limit that a query gives, and the file of a picture's content
 * URI. A photo picker lists them as a phone's gallery would. It answers the system's picker, camera and crop as
 * their apps do ({@link #answer}): the last picture put in is the one picked or taken.
 */
public class Gallery extends ContentProvider {
    private static final String CROP = "com.android.camera.action.CROP";
    private SQLiteDatabase db;
    /** The last picture put in ({@code photo}): the one that the picker picks and the camera takes. */
    private Uri last;

    /** A new empty gallery, answering the media authority; its picker, the camera and the crop screen resolve as the system's apps. */
    public static Gallery start() throws IntentFilter.MalformedMimeTypeException {
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String action : new String[]{Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, MediaStore.ACTION_IMAGE_CAPTURE, CROP}) {
            ComponentName app = MediaStore.ACTION_IMAGE_CAPTURE.equals(action) ? new ComponentName("com.android.camera", "com.android.camera.Camera")
                    : new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Gallery");
            apps.addActivityIfNotPresent(app);
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
                filter.addDataType("image/*");
            }
            apps.addIntentFilterForActivity(app, filter);
        }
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

    /** A file that the platform has the media store scan (MediaStore.scanFile: a camera's output file) becomes its row. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"scan_file".equals(method)) {
            return null;
        }
        Bundle out = new Bundle();
        try {
            out.putParcelable(Intent.EXTRA_STREAM, add(new File(arg)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** Puts the picture into the gallery, as one taken or saved earlier: its size, type and folder as MediaStore keeps them. */
    public Uri put(File file) throws IOException {
        return last = add(file);
    }

    private Uri add(File file) throws IOException {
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

    /** Whether the gallery's or camera's screen answers the request: a pick, a photo, a crop. */
    public static boolean answers(Intent request) {
        return List.of(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, MediaStore.ACTION_IMAGE_CAPTURE, CROP)
                .contains(request.getAction());
    }

    /**
     * The result of the request, as the gallery's picker, the camera or the crop screen gives it, with the last picture
     * put in: its content URI picked; taken into EXTRA_OUTPUT (else returned as the "data" bitmap); the picture of the
     * request's URI cut to its aspect and output size. Null when there is no picture: the user backs out.
     */
    public Intent answer(Intent request) throws IOException {
        if (last == null) {
            return null;
        }
        String action = request.getAction();
        if (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)) {
            return new Intent().setData(last).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        ContentResolver resolver = getContext().getContentResolver();
        Bitmap picture;
        try (InputStream in = resolver.openInputStream(MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || request.getData() == null
                ? last : request.getData())) {
            picture = BitmapFactory.decodeStream(in);
        }
        int w = request.getIntExtra("outputX", 0), h = request.getIntExtra("outputY", 0);
        if (w > 0 && h > 0) {
            // cut the middle of the picture to the output's aspect, then scale it to the output's size
            float scale = Math.max((float) w / picture.getWidth(), (float) h / picture.getHeight());
            int cw = Math.round(w / scale), ch = Math.round(h / scale);
            picture = Bitmap.createScaledBitmap(Bitmap.createBitmap(picture, (picture.getWidth() - cw) / 2,
                    (picture.getHeight() - ch) / 2, cw, ch), w, h, true);
        }
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            return new Intent().putExtra("data", picture);
        }
        if ("file".equals(output.getScheme())) {
            new File(output.getPath()).getParentFile().mkdirs();
        }
        try (OutputStream out = resolver.openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Intent().setData(output);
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
