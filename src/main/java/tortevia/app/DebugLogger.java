/*
 * Starts a background log-writer thread and sends crash logs as broadcasts that carry the app's
 * package name.
 */
package tortevia.app;

import android.content.Context;
import android.content.Intent;

public class DebugLogger {

    private static Thread loggerThread = new LogWriterThread();

    /**
     * Marked volatile so that a write from another thread is seen by startLogger without locking.
     */
    static volatile boolean running = false;

    public static void startLogger() {
        if (running) {
            throw new IllegalStateException("Logger already running");
        }

        // A Thread starts only once, so each start takes a new one.
        loggerThread = new LogWriterThread();
        loggerThread.start();
    }

    public static void broadcastDebugLog(String error) {
        // Depends on SketchApplication having stored its context. The intent names no component,
        // so delivery depends only on receivers registered for this action.
        Context context = SketchApplication.getAppContext();
        Intent intent = new Intent();
        intent.setAction("com.sketchware.remod.ACTION_NEW_DEBUG_LOG");
        intent.putExtra("log", error);
        intent.putExtra("packageName", context.getPackageName());
        context.sendBroadcast(intent);
    }
}
