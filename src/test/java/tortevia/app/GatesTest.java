/*
 * Exercises the screens that stop normal use: MainActivity closing when offline,
 * NoInternetsActivity retrying, the update-off screen VaiKiActivity, and the crash handler that
 * schedules DebugActivity. Network state is switched through Host.online, and asynchronous results
 * are awaited with Host.until before asserting. The crash test installs a Process shadow so the
 * default uncaught-exception handler can run inside the test JVM.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Tasks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The start's offline branch, the offline screen, the update-off gate and the crash screen. */
@RunWith(RobolectricTestRunner.class)
public class GatesTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** No network: the connection check fails with an IOException before any answer. */
    @Test
    public void offlineStartSaysNoConnectionAndCloses() {
        // Set before launch, so the very first connection check fails.
        Host.online = false;
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Waits until the screen finishes, then checks the toast it left.
        Host.until(main::isFinishing);
        assertEquals("NO CONNECTION", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineScreenRetriesUntilTheCheckPasses() {
        NoInternetsActivity offline = Host.launch(NoInternetsActivity.class, new Intent());
        // Going offline only after launch makes just the first retry click fail.
        Host.online = false;
        offline.findViewById(R.id.bottomSheetButton).performClick();
        // First waits until the HTTP client has no running calls. Then settle(0) runs whatever the
        // failed call posted, so the check that nothing started is not premature.
        Host.until(() -> ApiClient.getInstance().client.dispatcher().runningCallsCount() == 0);
        Host.settle(0);
        assertNull(shadowOf(offline).getNextStartedActivity());
        Host.online = true;
        offline.findViewById(R.id.bottomSheetButton).performClick();
        // peek leaves the started intent in place, so Host.asked can still read MainActivity from
        // it.
        Host.until(() -> shadowOf(offline).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), Host.asked(offline));
        assertTrue(offline.isFinishing());
    }

    @Test
    public void updateOffOpensTheBlockingScreenWhoseButtonOpensTheLink() {
        // A signed-in record that is not banned, so only the UPDATE_OFF child decides what Home
        // opens.
        Host.signIn("Name", "Gate", "UsersBan", "Unban");
        Host.put("UPDATE_OFF/off", "version", "Version 2.0", "message", "Please install the new app", "link", "https://example.com/new.apk");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        // Home must start VaiKiActivity when UPDATE_OFF has a child. The child's version and
        // message appear as texts on that screen.
        VaiKiActivity gate = (VaiKiActivity) Host.next(home);
        assertTrue(Host.texts(gate).contains("Version 2.0"));
        assertTrue(Host.texts(gate).contains("Please install the new app"));
        gate.findViewById(R.id.bottomSheetButton).performClick();
        // The button opens the stored link with ACTION_VIEW and then finishes the gate.
        Intent view = shadowOf(gate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/new.apk", view.getDataString());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void updateGatesBearAnUnloadedLinkAndAFailedDownloadAddress() {
        // checkActivities(true) makes Robolectric throw when a started intent resolves to no
        // activity, so a view intent built from a bad link would fail the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // When the screen is launched directly, no link has been loaded, so the button only shows
        // a toast and the screen stays open.
        VaiKiActivity gate = Host.launch(VaiKiActivity.class, new Intent());
        gate.findViewById(R.id.bottomSheetButton).performClick();
        assertEquals("Link is not valid ", ShadowToast.getTextOfLatestToast());
        assertFalse(gate.isFinishing());
        // A failed task with a null activity must return without throwing, so the failure branch
        // cannot depend on the activity.
        new UpdateUrlListener(null).onComplete(Tasks.forException(new Exception("Object does not exist at location.")));
    }

    /** Stops the crash handler where it kills the process, before System.exit. */
    @Implements(android.os.Process.class)
    public static class ProcessKillStop extends ShadowProcess {
        @Implementation
        protected static void killProcess(int pid) {
            // Throwing here unwinds the handler, and the test catches it to confirm the handler
            // got this far.
            throw new IllegalStateException("process killed");
        }
    }

    @Test
    @Config(shadows = ProcessKillStop.class)
    public void crashSchedulesTheDebugScreenWithTheErrorText() throws Exception {
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("boom in a test"));
            // fail catches the case where the handler returns without ever reaching killProcess.
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("process killed", expected.getMessage());
        }
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The handler schedules an alarm, and the intent saved in its PendingIntent must target
        // DebugActivity.
        Intent crash = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(DebugActivity.class.getName(), crash.getComponent().getClassName());
        // Launched with that intent, DebugActivity's first visible text must contain the exception
        // message.
        DebugActivity debug = Host.launch(DebugActivity.class, crash);
        assertTrue(Host.texts(debug).get(0).contains("boom in a test"));
    }
}
