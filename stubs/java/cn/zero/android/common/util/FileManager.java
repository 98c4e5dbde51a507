// Stands in for cn.zero.android.common's FileManager.
package cn.zero.android.common.util;

import android.content.Context;

import org.xutils.x;

import java.io.File;

/** Clears the application's cache directories (Glide's disk cache lives there). */
public final class FileManager {

    private FileManager() {
    }

    /** Deletes the contents of the internal and external cache dirs; safe off the main thread. */
    public static void clearCacheFiles() {
        Context app = x.app();
        clear(app.getCacheDir());
        clear(app.getExternalCacheDir());
    }

    private static void clear(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            clear(f);
            f.delete();
        }
    }
}
