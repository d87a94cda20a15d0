package com.miderel.mrrecovery.Classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

/**
 * The custom restore folder chosen in Settings, kept in SharedPreferences. The path is stored with
 * a trailing "/", so callers can append a folder or file name directly.
 */
public class SessionManagement {
    private static final String PREF_NAME = "restore_folder";
    private static final String KEY_PATH = "path";
    private static final String KEY_CHECKED = "checked";

    private final SharedPreferences pref;

    public SessionManagement(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True once a folder has been chosen through setPath.
     */
    public boolean isCheckedd() {
        return pref.getBoolean(KEY_CHECKED, false);
    }

    /**
     * The chosen folder, ending with "/". With no choice saved, the default RestoreGallery folder
     * at the root of external storage.
     */
    public String getPath() {
        String path = pref.getString(KEY_PATH, null);
        if (path == null || path.isEmpty()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RestoreGallery/";
        }
        return path.endsWith("/") ? path : path + "/";
    }

    /**
     * Saves the chosen folder, adding the trailing "/" if it is missing, and marks it as chosen.
     */
    public void setPath(String path) {
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        pref.edit().putString(KEY_PATH, path).putBoolean(KEY_CHECKED, true).apply();
    }
}
