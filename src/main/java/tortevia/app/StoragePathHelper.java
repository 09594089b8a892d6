/*
 * Resolves a public directory type to its absolute path through Environment; the class holds no
 * state.
 */
package tortevia.app;

import android.os.Environment;

/**
 * Path of a shared public folder, e.g. Environment.DIRECTORY_DOWNLOADS, as used for the update APK.
 */
class StoragePathHelper {
    static String getPublicStorageDirectory(String type) {
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
    }
}
