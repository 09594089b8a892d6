/*
 * Drives ResultsActivity and the ListviewActivity result table that it opens, for a signed-in
 * player whose uid is marked True on one seeded match. The results list takes only matches with
 * the Result status and certain categories. Row buttons open a match's video link or show a toast
 * when there is none, open a rules dialog, or open the table built from MatchWin rows whose MKey
 * names that match. The remaining tests cover listener cleanup, the empty panel with refresh and
 * offline fallback, and the contact dialog.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Results of played matches, a match's result table, and the screen's contact dialog and refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ResultsTest {
    /**
     * The uid of the signed-in player; it is used as a field name on a match to mark that player
     * as joined.
     */
    String uid;

    @Before
    public void setUp() throws Exception {
        Host.start();
        uid = Host.signIn(Host.PLAYER);
    }

    @Test
    public void resultsListVideoInfoAndResultTable() {
        // r1 is joined by this uid, is free because its Entry Fee is 0, and carries a video Link;
        // r2 has none of these.
        Host.match("r1", "Free Fire", "Result", uid, "True", "Entry Fee", "0", "Link", "https://video.example.com/r1");
        Host.match("r2", "CL", "Result");
        Host.match("c1", "Free Fire", "Coming");
        // Both the Coming status and the Ludo King category must keep a match off the results
        // list.
        Host.match("l1", "Ludo King", "Result");
        Host.put("MatchWin/w1", "MKey", "r1", "Pos", "1", "Name", "Winner", "Kill", "3", "Winning", "50");
        Host.put("MatchWin/w2", "MKey", "r1", "Pos", "2", "Name", "Second", "Kill", "1", "Winning", "0");
        // w3 belongs to r2, so r1's table must leave it out. This checks that the table filters by
        // MKey rather than showing every winner.
        Host.put("MatchWin/w3", "MKey", "r2", "Pos", "1", "Name", "Other match", "Kill", "9", "Winning", "90");
        ResultsActivity results = Host.launch(ResultsActivity.class, new Intent());
        View r1 = Host.row(results, R.id.resultsList, "Title r1");
        // Joined appears because r1 has the player's uid set to True, and Free appears because its
        // entry fee is 0.
        assertTrue(Host.texts(r1).containsAll(Arrays.asList("10:00 PM", "৳100", "৳5", "Free", "Solo", "7", "Joined")));
        View r2 = Host.row(results, R.id.resultsList, "Title r2");
        assertTrue(Host.texts(r2).containsAll(Arrays.asList("৳10", "NOT JOINED")));
        assertFalse(Host.texts(results).contains("Title c1"));
        assertFalse(Host.texts(results).contains("Title l1"));

        r1.findViewById(R.id.button1).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://video.example.com/r1", Host.view(results));
        r2.findViewById(R.id.button1).performClick();
        // With no Link on r2, button1 shows a toast instead of starting a view intent.
        assertEquals("Error404: No Video found ", ShadowToast.getTextOfLatestToast());
        // The seven button opens a dialog with the match title and its rules.
        r1.findViewById(R.id.seven).performClick();
        assertTrue(Host.dialogTexts().containsAll(Arrays.asList("Title r1", "Rules of r1")));

        // root1 opens the result table for r1 as a new ListviewActivity.
        r1.findViewById(R.id.root1).performClick();
        Activity table = Host.next(results);
        assertEquals(ListviewActivity.class, table.getClass());
        List<String> texts = Host.texts(table);
        // texts.toString() is the failure message, so a miss prints everything that the table
        // showed.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Results", "Title r1", "Organized On : 10:00 PM", "৳100", "৳5", "৳0", "Winner", "3", "50", "Second")));
        assertFalse(texts.contains("Other match"));
        // The row is removed directly in the database; the list must drop it through its live
        // listener.
        FirebaseDatabase.getInstance().getReference("Free_Fire/r2").removeValue();
        Host.settle(100);
        assertFalse(Host.texts(results).contains("Title r2"));
    }

    @Test
    public void closedScreensLeaveNoListener() throws Exception {
        assertEquals(0, Host.listenersLeftAfter(ResultsActivity.class, new Intent()));
        // The table screen is checked on its own with an empty intent, so it must also release its
        // listener when it has no match to show.
        assertEquals(0, Host.listenersLeftAfter(ListviewActivity.class, new Intent()));
    }

    @Test
    public void noResultsShowTheEmptyPanelUntilRefreshFindsOne() {
        ResultsActivity results = Host.launch(ResultsActivity.class, new Intent());
        Host.until(() -> results.resultsList.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, results.containerLayout.getVisibility());
        assertTrue(Host.texts(results).contains("No results yet"));
        assertEquals(View.GONE, results.resultsList.getVisibility());
        Host.match("r1", "Classic Match", "Result");
        // cardFour is this screen's refresh control.
        results.findViewById(R.id.cardFour).performClick();
        Host.until(() -> results.containerLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, results.containerLayout.getVisibility());
        assertEquals(View.VISIBLE, results.resultsList.getVisibility());
        Host.online = false;
        results.findViewById(R.id.cardFour).performClick();
        Host.until(() -> shadowOf(results).peekNextStartedActivity() != null);
        assertEquals("No internet connection ", ShadowToast.getTextOfLatestToast());
        assertEquals(NoInternetsActivity.class.getName(), Host.asked(results));
        // After the offline refresh, the list stays hidden and nothing is loaded.
        assertEquals(View.GONE, results.resultsList.getVisibility());
    }

    @Test
    public void contactDialogOpensTheAdminLinks() {
        // wp is empty, so the second link in the dialog must be rejected.
        Host.put("AdminContact/links", "tg", "https://t.me/x", "wp", "");
        ResultsActivity results = Host.launch(ResultsActivity.class, new Intent());
        // backButton asks for MywalletActivity rather than just finishing.
        results.findViewById(R.id.backButton).performClick();
        assertEquals(MywalletActivity.class.getName(), Host.asked(results));
        results.findViewById(R.id.floatingButton).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // group opens the tg link, tech is bound to the empty wp link, and linear2 closes the
        // dialog.
        dialog.findViewById(R.id.group).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://t.me/x", Host.view(results));
        dialog.findViewById(R.id.tech).performClick();
        assertEquals("Link is not valid ", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.linear2).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
