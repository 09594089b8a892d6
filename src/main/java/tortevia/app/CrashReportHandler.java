/*
 * Uncaught-exception handler. It schedules DebugActivity to open with the stack trace as its
 * "error" extra, broadcasts the same trace, then ends the process.
 */
package tortevia.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    final SketchApplication application;
    CrashReportHandler(SketchApplication application) {
        this.application = application;
    }
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("error", Log.getStackTraceString(e));
        // FLAG_IMMUTABLE declares that the PendingIntent cannot be changed by its receiver.
        // FLAG_ONE_SHOT lets it be used only once.
        PendingIntent restartIntent = PendingIntent.getActivity(application.getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, restartIntent);
        DebugLogger.broadcastDebugLog(Log.getStackTraceString(e));
        // The alarm and the broadcast must be issued before this line, because the process ends
        // here.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        application.defaultHandler.uncaughtException(thread, e);
    }
}
