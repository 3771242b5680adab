package com.prinelio.base_code.utils;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage.
 */
public class FileUtils {

    /** The folder at this path under external storage, for example "/GreenFieldApp/". */
    public static File getFileDir(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** Deletes the folder and all it holds; false when something stayed. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
