package com.prinelio.base_code.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.util.Locale;

/**
 * The size of folders as the settings screen shows it, and Glide's picture cache.
 */
public class CacheUtils {

    private static final CacheUtils INSTANCE = new CacheUtils();

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    /** The bytes of all files under the folder, 0 when it is missing. */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** For example 0 gives "0B", 1536 gives "1.50KB" and 2500000 gives "2.38MB". */
    public static String formatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + units[0] : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /** Empties Glide's memory cache now and its disk cache in the background. */
    public void clearCache(final Context context) {
        Glide.get(context).clearMemory();
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    /** The formatted size of Glide's disk cache. */
    public String getCacheSize(Context context) {
        return formatSize(getFolderSize(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)));
    }
}
