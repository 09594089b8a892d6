/*
 * Keeps a static application context for getAppContext. Before the base onCreate runs, it saves
 * the previous default uncaught-exception handler in defaultHandler, installs a CrashReportHandler
 * in its place and starts DebugLogger.
 */
package tortevia.app;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

public class SketchApplication extends MultiDexApplication {

    private static Context appContext;

    @Override
    public void onCreate() {
        appContext = getApplicationContext();

        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this));
        DebugLogger.startLogger();

        super.onCreate();

    }
    public static Context getAppContext() {
        return appContext;
    }

    Thread.UncaughtExceptionHandler defaultHandler;

}
