/*
 * Launches MainActivity the way the launcher would and follows each screen it starts, printing
 * every screen's class and texts. It then saves a PNG of the final screen, which NATIVE graphics
 * mode can render, and checks that a visitor lands on SigninActivity and a signed-in user on
 * HomeActivity.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: MainActivity inside SketchApplication, as the launcher opens it, then the screen it
 * leads to. Also the README's start command: it prints each screen and its texts, and saves a PNG
 * of the last one under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * Returns the last screen reached, following at most five hops so that a loop of screens
     * cannot hang the run.
     */
    static Activity start(String shot) throws Exception {
        Activity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // MainActivity finishes once it has handed off, so waiting on isFinishing makes sure the
        // next screen has been started.
        Host.until(main::isFinishing);
        Activity screen = main;
        int hops = 0;
        // The loop keeps the last non-null screen. For a visitor, main leads to SigninActivity,
        // then Host.next returns null, so two screens are printed and SigninActivity is returned.
        for (Activity next = screen; next != null && hops++ < 5; next = Host.next(screen)) {
            screen = next;
            System.out.println("screen: " + screen.getClass().getSimpleName() + " " + Host.texts(screen));
        }
        // The screenshot goes to target/ under the given name.
        Host.screenshot(screen, new File("target/" + shot + ".png"));
        return screen;
    }

    @Test
    public void visitorReachesSignIn() throws Exception {
        assertEquals(SigninActivity.class, start("start-visitor").getClass());
    }

    @Test
    public void signedInUserReachesHome() throws Exception {
        Host.signIn("Name", "Player", "Balance", 0, "Winning", 0, "UsersBan", "Unban");
        assertEquals(HomeActivity.class, start("start-home").getClass());
    }

    @Test
    public void theStartReleasesItsListenersWhenClosed() throws Exception {
        assertEquals(0, Host.listenersLeftAfter(MainActivity.class, new Intent(Intent.ACTION_MAIN)));
    }
}
