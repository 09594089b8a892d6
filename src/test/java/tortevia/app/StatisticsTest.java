/*
 * Checks StaticeShohanActivity for a signed-in player. The summary row under TOURNEY_STATICES must
 * fill the header's values and labels, and only PLAYER_STATICES rows whose Uid matches the player
 * may appear in the list. The screen must also finish loading, with its loading bar hidden, when
 * the summary lacks fields and the player has played no matches.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "My Statistics": the TOURNEY_STATICES summary and the player's own rows of PLAYER_STATICES. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void summaryAndMyPlayedMatches() {
        String uid = Host.signIn(Host.PLAYER);
        Host.put("TOURNEY_STATICES/s1", "value1", "5", "value2", "2", "value3", "3", "total", "10", "KEY", "Key A",
                "TIME", "Time A", "label1", "Label A", "label2", "Label B", "TITLE", "Season A");
        // p1 belongs to this player and p2 to another uid; only p1 may appear.
        Host.put("PLAYER_STATICES/p1", "Uid", uid, "St Player", "1", "Name", "Title m1", "Win", "0", "Paid", "৳10", "Time", "01/02/2030");
        Host.put("PLAYER_STATICES/p2", "Uid", "someone-else", "St Player", "1", "Name", "Title m2", "Win", "0", "Paid", "৳20", "Time", "03/04/2030");
        StaticeShohanActivity stats = Host.launch(StaticeShohanActivity.class, new Intent());
        List<String> texts = Host.texts(stats);
        // The played date is shown with a Played on prefix, and the title has a trailing space.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("My Statistics ", "5", "2", "3", "10", "Key A", "Time A", "Label A", "Label B", "Season A",
                "Title m1", "৳10", "Played on 01/02/2030")));
        assertFalse(texts.contains("Title m2"));
        // Hiding the loading bar shows that the load finished and did not stop on a missing row.
        assertEquals(View.GONE, stats.loadingBar.getVisibility());
    }

    @Test
    public void aSummaryWithoutSomeFieldsAndNoPlayedMatchesStillLoads() {
        Host.signIn(Host.PLAYER);
        // This summary lacks value2, value3 and the labels, and there are no played rows; the
        // screen must still load and show the fields that are present.
        Host.put("TOURNEY_STATICES/s1", "value1", "5", "total", "10", "TITLE", "Season A");
        StaticeShohanActivity stats = Host.launch(StaticeShohanActivity.class, new Intent());
        assertTrue(Host.texts(stats).containsAll(Arrays.asList("5", "10", "Season A")));
        assertEquals(View.GONE, stats.loadingBar.getVisibility());
    }
}
