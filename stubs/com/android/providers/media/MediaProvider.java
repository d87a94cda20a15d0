/**
 * Stand-in for the device's media provider (the `media` authority), which the host lacks. A query
 * on the images or the video collection indexes the emulated storage as it is at that moment, as a
 * phone's media scanner does: one row per image or video file, kind by extension, folders whose
 * name starts with "." left out; _data is the file's path and bucket_display_name its folder's
 * name (none at the top of the volume). An insert becomes the file RELATIVE_PATH + DISPLAY_NAME
 * under the storage, which its row uri opens for writing; delete removes that file.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class MediaProvider extends ContentProvider {

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm");

    private final Map<Long, File> inserted = new ConcurrentHashMap<>();
    private final AtomicLong lastId = new AtomicLong();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        List<String> kind = kind(uri);
        if (kind != null) {
            File root = Environment.getExternalStorageDirectory();
            index(root, root, kind, cursor, projection);
        }
        return cursor;
    }

    private static void index(File root, File folder, List<String> kind, MatrixCursor cursor, String[] projection) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.getName().startsWith(".")) {
                    index(root, file, kind, cursor, projection);
                }
            } else if (kind.contains(extension(file))) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (MediaStore.MediaColumns.DATA.equals(projection[i])) {
                        row[i] = file.getAbsolutePath();
                    } else if (MediaStore.MediaColumns.BUCKET_DISPLAY_NAME.equals(projection[i])) {
                        row[i] = folder.equals(root) ? null : folder.getName();
                    }
                }
                cursor.addRow(row);
            }
        }
    }

    private static String extension(File file) {
        String name = file.getName();
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    /** The images or the video collection of any volume, or null for another uri. */
    private static List<String> kind(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.contains("images")) {
            return IMAGES;
        }
        return segments.contains("video") ? VIDEOS : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (kind(uri) == null) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory(),
                values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        long id = lastId.incrementAndGet();
        inserted.put(id, file);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = row(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return row(uri) == null ? 0 : 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = row(uri);
        if (file == null) {
            return 0;
        }
        inserted.remove(ContentUris.parseId(uri));
        file.delete();
        return 1;
    }

    private File row(Uri uri) {
        try {
            return inserted.get(ContentUris.parseId(uri));
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
