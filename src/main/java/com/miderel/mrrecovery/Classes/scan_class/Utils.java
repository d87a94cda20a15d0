package com.miderel.mrrecovery.Classes.scan_class;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;

/**
 * Helpers for the file walk: the storage roots to scan, and whether a file holds an image.
 */
public class Utils {

    /**
     * The primary external storage root, plus other mounted volumes that can be read: the entries
     * of SECONDARY_STORAGE and the removable volumes listed under /storage. Each root appears
     * once, by its canonical path, so a volume reached through two links is not walked twice.
     */
    public static HashSet<String> getExternalMounts() {
        HashSet<String> mounts = new HashSet<>();
        HashSet<String> seen = new HashSet<>();
        // The primary root is always listed; the walk skips it if it cannot be read.
        File primary = Environment.getExternalStorageDirectory();
        mounts.add(primary.getAbsolutePath());
        seen.add(canonical(primary));

        String secondary = System.getenv("SECONDARY_STORAGE");
        if (secondary != null) {
            for (String path : secondary.split(File.pathSeparator)) {
                if (!path.isEmpty()) {
                    addMount(new File(path), mounts, seen);
                }
            }
        }

        // "emulated" and "self" lead to the primary storage, already added above.
        File[] volumes = new File("/storage").listFiles();
        if (volumes != null) {
            for (File volume : volumes) {
                if (!volume.getName().equals("emulated") && !volume.getName().equals("self")) {
                    addMount(volume, mounts, seen);
                }
            }
        }
        return mounts;
    }

    private static void addMount(File root, HashSet<String> mounts, HashSet<String> seen) {
        if (root.isDirectory() && root.canRead() && seen.add(canonical(root))) {
            mounts.add(root.getAbsolutePath());
        }
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    /**
     * Judges the file by its first bytes, not its name, so extension-less cache files count:
     * JPEG (FF D8 FF), PNG (89 50 4E 47), GIF ("GIF8"), WebP ("RIFF" then "WEBP") and BMP ("BM").
     * A folder, an unreadable file or one too short for any signature gives false.
     */
    public static boolean isImageFile(File file) {
        if (file == null || !file.isFile() || !file.canRead()) {
            return false;
        }
        byte[] head = new byte[12];
        int n = 0;
        try (InputStream in = new FileInputStream(file)) {
            int r;
            while (n < head.length && (r = in.read(head, n, head.length - n)) > 0) {
                n += r;
            }
        } catch (IOException e) {
            return false;
        }
        if (n >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return true;
        }
        if (n >= 4 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return true;
        }
        if (n >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return true;
        }
        if (n >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return true;
        }
        // BMP: "BM", then the file size, then four reserved bytes that are zero.
        return n >= 10 && head[0] == 'B' && head[1] == 'M'
                && head[6] == 0 && head[7] == 0 && head[8] == 0 && head[9] == 0;
    }
}
