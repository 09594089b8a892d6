/*
 * A background thread that streams logcat output line by line into DebugLogger, holding
 * DebugLogger.running true while the stream stays open.
 */
package tortevia.app;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Reads the device log and forwards each line through DebugLogger.broadcastDebugLog. Where logcat
 * cannot be started or ends, the thread ends and DebugLogger.running is false again.
 */
class LogWriterThread extends Thread {
    @Override
    public void run() {
        DebugLogger.running = true;
        try {
            Process process = Runtime.getRuntime().exec("logcat");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // readLine blocks until logcat writes a line and returns null only when the process
            // output closes, which is the one normal way out of this loop.
            while ((line = reader.readLine()) != null) {
                DebugLogger.broadcastDebugLog(line);
            }
        } catch (Exception e) {
            // No logcat here: nothing to forward.
        } finally {
            DebugLogger.running = false;
        }
    }
}
