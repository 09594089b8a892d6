package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Field;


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

    /** No network: the request fails before any answer (Host.online = false still answers, with 503). */
    @Test
    public void offlineStartSaysNoConnectionAndCloses() {
        Host.online = false;
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        assertEquals("NO CONNECTION", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineScreenRetriesUntilTheCheckPasses() {
        NoInternetsActivity offline = Host.launch(NoInternetsActivity.class, new Intent());
        Host.online = false;
        offline.findViewById(R.id.bottomSheetButton).performClick();
        Host.settle(1000);
        assertNull(shadowOf(offline).getNextStartedActivity());
        Host.online = true;
        offline.findViewById(R.id.bottomSheetButton).performClick();
        Host.settle(1000);
        assertEquals(MainActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        assertTrue(offline.isFinishing());
    }

    @Test
    public void updateOffOpensTheBlockingScreenWhoseButtonOpensTheLink() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("gate@example.com", "secret123");
        Host.settle(50);
        Host.put("Users/" + FirebaseAuth.getInstance().getUid(), "Name", "Gate", "UsersBan", "Unban");
        Host.put("UPDATE_OFF/off", "version", "Version 2.0", "message", "Please install the new app", "link", "https://example.com/new.apk");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        VaiKiActivity gate = (VaiKiActivity) Host.next(home);
        assertTrue(Host.texts(gate).contains("Version 2.0"));
        assertTrue(Host.texts(gate).contains("Please install the new app"));
        gate.findViewById(R.id.bottomSheetButton).performClick();
        Intent view = shadowOf(gate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/new.apk", view.getDataString());
        assertTrue(gate.isFinishing());
    }

    /** Stops the crash handler where it kills the process, before System.exit. */
    @Implements(android.os.Process.class)
    public static class ProcessKillStop extends ShadowProcess {
        @Implementation
        protected static void killProcess(int pid) {
            throw new IllegalStateException("process killed");
        }
    }

    @Test
    @Config(shadows = ProcessKillStop.class)
    public void crashSchedulesTheDebugScreenWithTheErrorText() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashReportHandler);
        try {
            handler.uncaughtException(Thread.currentThread(), new RuntimeException("boom in a test"));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("process killed", expected.getMessage());
        }
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        Intent crash = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(DebugActivity.class.getName(), crash.getComponent().getClassName());
        DebugActivity debug = Host.launch(DebugActivity.class, crash);
        assertTrue(Host.texts(debug).get(0).contains("boom in a test"));

        // the application started the log writer once; a second start is refused while it runs
        Field field = DebugLogger.class.getDeclaredField("loggerThread");
        field.setAccessible(true);
        Thread logger = (Thread) field.get(null);
        assertTrue(logger instanceof LogWriterThread);
        assertNotEquals(Thread.State.NEW, logger.getState());
        DebugLogger.running = true;
        try {
            DebugLogger.startLogger();
            fail();
        } catch (IllegalStateException expected) {
            assertSame(logger, field.get(null));
        } finally {
            DebugLogger.running = false;
        }
    }
}
