package com.miderel.mrrecovery;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's media store, which Robolectric lacks: an images query answers the test's rows of
 * bucket name and path; an insert becomes a file under RELATIVE_PATH/DISPLAY_NAME.
 */
public class MediaStoreHost extends ContentProvider {
    private static String[][] images = {};
    private int rows;

    /** Registers the media store with these {bucket, path} image rows. */
    public static void install(String[]... bucketAndPath) {
        images = bucketAndPath;
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.getPath().contains("images")) {
            for (String[] row : images) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = MediaStore.MediaColumns.DATA.equals(projection[i]) ? row[1] : row[0];
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File f = new File(Environment.getExternalStorageDirectory(),
                values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        Uri row = ContentUris.withAppendedId(uri, ++rows);
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            f.getParentFile().mkdirs();
            try {
                return new FileOutputStream(f);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        return row;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 1; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
}
