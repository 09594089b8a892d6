/*
 * A table-driven check of the navigation controls on five screens. For every button in BARS, the
 * screen is launched fresh and the button is clicked. The started activity and whether the screen
 * finishes are then compared with the table. Finally, each screen's back press must warn once and
 * finish on the second press.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bottom bars and wallet buttons of Home, Results, Ongoing, Shop and the profile menu, and their back-twice exit. */
@RunWith(RobolectricTestRunner.class)
public class BarsTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(Host.PLAYER);
    }

    /** Each row: the screen, then pairs of a button and the screen it opens ("+" when this one stays open). */
    static final Object[][] BARS = {
            {HomeActivity.class, R.id.menuButton, "+MywalletActivity", R.id.menuItemThree, "+HomeActivity", R.id.menuItemOne, "ShopActivity",
                    R.id.menuItemTwo, "ShohanOngoingActivity", R.id.menuItemFour, "ResultsActivity", R.id.menuItemFive, "MeprofileActivity"},
            {ResultsActivity.class, R.id.backButton, "+MywalletActivity", R.id.cardOne, "ShopActivity", R.id.cardTwo, "ShohanOngoingActivity",
                    R.id.cardFive, "HomeActivity", R.id.cardSix, "MeprofileActivity"},
            {ShohanOngoingActivity.class, R.id.menuIcon, "+MywalletActivity", R.id.cardOne, "ShopActivity", R.id.cardThree, "HomeActivity",
                    R.id.cardFive, "ResultsActivity", R.id.cardFour, "MeprofileActivity"},
            {ShopActivity.class, R.id.backIcon, "+MywalletActivity", R.id.cardOne, "+ShopActivity", R.id.backLayout, "ShohanOngoingActivity",
                    R.id.cardThree, "HomeActivity", R.id.cardSix, "ResultsActivity", R.id.cardFour, "MeprofileActivity"},
            {MeprofileActivity.class, R.id.shopLayout, "ShopActivity", R.id.ongoingLayout, "ShohanOngoingActivity", R.id.homeLayout, "HomeActivity",
                    R.id.resultsLayout, "ResultsActivity"},
    };

    @Test
    public void barsOpenTheirScreensAndBackTwiceExits() {
        for (Object[] bar : BARS) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) bar[0];
            // Steps by two from index 1. bar[i] is a view id and bar[i + 1] is its target, while
            // index 0 holds the screen class.
            for (int i = 1; i < bar.length; i += 2) {
                // A new launch for each button, because most clicks finish the screen and would
                // spoil the next click.
                Activity screen = Host.launch(type, new Intent());
                String target = (String) bar[i + 1];
                screen.findViewById((Integer) bar[i]).performClick();
                // Targets are simple names, so the package is prefixed and any + is dropped. The
                // screen's simple name serves as the failure message.
                assertEquals(type.getSimpleName(), "tortevia.app." + target.replace("+", ""), Host.asked(screen));
                // A target without + must finish the screen, and one with + must leave it open.
                // For example, Home's menuItemThree starts another HomeActivity while Home stays
                // open.
                assertEquals(type.getSimpleName() + " " + target, !target.startsWith("+"), screen.isFinishing());
            }
            Activity screen = Host.launch(type, new Intent());
            // The first press only shows the toast. The second press on the same instance finishes
            // the screen.
            screen.onBackPressed();
            assertEquals("Press Again To Exit", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }
}
