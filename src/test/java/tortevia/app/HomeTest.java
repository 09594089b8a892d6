package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen: game tiles, wallet button, bottom bar, contact dialog, slider, back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        MatchesTest.signIn();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the class of the screen it asks for. */
    static String opens(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName().replace(".", "");
    }

    @Test
    public void tilesCountComingMatchesAndOpenTheirGame() {
        MatchesTest.match("a", "Classic Match", "Coming");
        MatchesTest.match("b", "Free Fire", "Coming");
        MatchesTest.match("c", "Free Fire", "Coming");
        MatchesTest.match("d", "CS", "Coming");
        MatchesTest.match("e", "Ludo King", "Result");
        MatchesTest.match("f", "CL", "Coming");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        MatchesTest.until(() -> !text(home, R.id.footerText).startsWith(".."));
        int[] labels = {R.id.footerText, R.id.subtitleText, R.id.rowTextFour, R.id.rowTextFive, R.id.rowTextSix, R.id.rowTextSeven};
        String[] counts = {"1 Matches found", "2 Matches found", "No Matches found", "1 Matches found", "No Matches found", "1 Matches found"};
        for (int i = 0; i < labels.length; i++) assertEquals(counts[i], text(home, labels[i]));
        int[] tiles = {R.id.tileLayoutOne, R.id.tileLayoutTwo, R.id.tileLayoutThree, R.id.tileLayoutFour, R.id.tileLayoutFive, R.id.tileLayoutSix};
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
        MatchesTest.match("a", "Free Fire", "Coming");
        Host.online = false;
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        MatchesTest.until(() -> !home.findViewById(R.id.tileLayoutTwo).isEnabled());
        assertEquals(".. Matches found", text(home, R.id.subtitleText));
        assertFalse(home.findViewById(R.id.tileLayoutTwo).isEnabled());
        assertEquals("NoInternetsActivity", shadowOf(home).getNextStartedActivity().getComponent().getShortClassName().replace(".", ""));
    }

    @Test
    public void walletButtonBottomBarAndBackTwice() {
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        assertEquals("MywalletActivity", opens(home, R.id.menuButton));
        assertEquals("HomeActivity", opens(home, R.id.menuItemThree));
        assertFalse(home.isFinishing());
        int[] items = {R.id.menuItemOne, R.id.menuItemTwo, R.id.menuItemFour, R.id.menuItemFive};
        String[] screens = {"ShopActivity", "ShohanOngoingActivity", "ResultsActivity", "MeprofileActivity"};
        for (int i = 0; i < items.length; i++) {
            home = Host.launch(HomeActivity.class, new Intent());
            assertEquals(screens[i], opens(home, items[i]));
            assertTrue(screens[i], home.isFinishing());
        }
        home = Host.launch(HomeActivity.class, new Intent());
        home.onBackPressed();
        assertEquals("Press Again To Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void contactDialogOpensTheAdminLinks() {
        Host.put("AdminContact/links", "tg", "https://t.me/x", "wp", "");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        home.findViewById(R.id.fab).performClick();
        ViewGroup dialog = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.tgLink).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://t.me/x", next.getAction() + " " + next.getDataString());
        dialog.findViewById(R.id.wpLink).performClick();
        assertEquals("Link is not valid ", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.cardDialog).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sliderShowsTheRemoteSlidesAndOpensTheirLinks() {
        Host.put("RAVEL_SLIDERS/SAMPLE_SLIDERS", "Title1", "Cup final", "Link1", "https://example.com/cup");
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        home.findViewById(R.id.menuItemThree).performClick();
        HomeActivity again = (HomeActivity) Host.next(home);
        View first = again.sliderLayout.getChildAt(0);
        first.setVisibility(View.VISIBLE); // as when the slider comes round to it
        assertEquals("[Cup final]", Host.texts(first).toString());
        first.performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://example.com/cup", next.getAction() + " " + next.getDataString());
    }
}
