/*
 * Tests the home screen using data planted through Host.match and Host.put. It covers the per-game
 * counts of Coming matches, the extras each tile launches with, the offline lock, the contact
 * dialog and the remote slides. Counts load asynchronously, and the offline test shows they start
 * as a .. placeholder, so the tile test waits for the placeholder to be replaced. The bottom bar
 * is tested in BarsTest.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen: game tiles, offline lock, contact dialog, slider (its bars are in BarsTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(Host.PLAYER);
    }

    /**
     * Returns a TextView's current text as a String so it can be compared.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void tilesCountComingMatchesAndOpenTheirGame() {
        // Six matches, each given by id, game and status. Only Coming ones count, so e, a Ludo
        // King Result, adds nothing.
        Host.match("a", "Classic Match", "Coming");
        Host.match("b", "Free Fire", "Coming");
        Host.match("c", "Free Fire", "Coming");
        Host.match("d", "CS", "Coming");
        Host.match("e", "Ludo King", "Result");
        Host.match("f", "CL", "Coming");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        // Waiting until footerText stops starting with .. means the counts have arrived.
        Host.until(() -> !text(home, R.id.footerText).startsWith(".."));
        int[] labels = {R.id.footerText, R.id.subtitleText, R.id.rowTextFour, R.id.rowTextFive, R.id.rowTextSix, R.id.rowTextSeven};
        // counts[i] belongs to labels[i]. Free Fire has b and c, which gives 2. Grand Ludo has no
        // matches and Ludo King only a Result, so each gives No Matches found.
        String[] counts = {"1 Matches found", "2 Matches found", "No Matches found", "1 Matches found", "No Matches found", "1 Matches found"};
        for (int i = 0; i < labels.length; i++) assertEquals(counts[i], text(home, labels[i]));
        int[] tiles = {R.id.tileLayoutOne, R.id.tileLayoutTwo, R.id.tileLayoutThree, R.id.tileLayoutFour, R.id.tileLayoutFive, R.id.tileLayoutSix};
        // Every tile starts the same activity, told apart by its Screen and Image extras. The two
        // Ludo tiles use ic_ludo and the rest use freefire.
        String[] games = {"Classic Match freefire", "Free Fire freefire", "Grand Ludo ic_ludo", "CS freefire", "Ludo King ic_ludo", "CL freefire"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent sent = shadowOf(home).getNextStartedActivity();
            assertEquals(ZihadmwtchesActivity.class.getName(), sent.getComponent().getClassName());
            assertEquals(games[i], sent.getStringExtra("Screen") + " " + sent.getStringExtra("Image"));
        }
    }

    @Test
    public void offlineHomeLocksTheTiles() {
        Host.match("a", "Free Fire", "Coming");
        // Offline is set after a match exists, so the count stays at .. because of the lock, not
        // for lack of data.
        Host.online = false;
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        // Waits until the tile is disabled. The same offline state also makes the screen request
        // NoInternetsActivity.
        Host.until(() -> !home.findViewById(R.id.tileLayoutTwo).isEnabled());
        assertEquals(".. Matches found", text(home, R.id.subtitleText));
        assertFalse(home.findViewById(R.id.tileLayoutTwo).isEnabled());
        assertEquals(NoInternetsActivity.class.getName(), Host.asked(home));
    }

    @Test
    public void contactDialogOpensTheAdminLinks() {
        // tg holds a link and wp is empty, which gives one opened case and one refused case.
        Host.put("AdminContact/links", "tg", "https://t.me/x", "wp", "");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        home.findViewById(R.id.fab).performClick();
        ViewGroup dialog = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.tgLink).performClick();
        // Expects an ACTION_VIEW intent carrying the tg link.
        assertEquals(Intent.ACTION_VIEW + " https://t.me/x", Host.view(home));
        dialog.findViewById(R.id.wpLink).performClick();
        assertEquals("Link is not valid ", ShadowToast.getTextOfLatestToast());
        // Clicking cardDialog must close the dialog.
        dialog.findViewById(R.id.cardDialog).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void remoteSlidesOpenTheirLinks() {
        // A single remote slide, with a title and a link, stored under
        // RAVEL_SLIDERS/SAMPLE_SLIDERS.
        Host.put("RAVEL_SLIDERS/SAMPLE_SLIDERS", "Title1", "Cup final", "Link1", "https://example.com/cup");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        // menuItemThree starts a new HomeActivity, and the first child of that new instance's
        // slider is clicked.
        home.findViewById(R.id.menuItemThree).performClick();
        HomeActivity again = (HomeActivity) Host.next(home);
        again.sliderLayout.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://example.com/cup", Host.view(again));
    }

    @Test
    public void homeAndTheUpdateGateReleaseTheirListenersWhenClosed() throws Exception {
        // Both screens must detach every listener they added once closed, leaving 0.
        assertEquals(0, Host.listenersLeftAfter(HomeActivity.class, new Intent()));
        assertEquals(0, Host.listenersLeftAfter(VaiKiActivity.class, new Intent()));
    }
}
