/*
 * Checks the match list that Home's game tiles open: which matches a game's list shows, per-row
 * countdowns, reuse of recycled rows, room and details dialogs, the intents each tap target sends,
 * the empty panel and the hand-off when offline. The h4000dp qualifier gives a very tall screen,
 * so the list creates a child for every seeded row; Host.row searches only existing children.
 * Every test resets Host and signs in the PLAYER record before seeding matches.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A game's match list (ZihadmwtchesActivity) as Home's tiles open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class MatchesTest {
    /**
     * The signed-in player's uid, used as the key that marks a match as joined.
     */
    String uid;

    /** Opens Home, waits for its match counts, taps a game tile and returns the screen it opens. */
    static Activity openTile(int tile) {
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        // Home's footer starts with ".." until its match counts arrive; tapping earlier could race
        // the load.
        Host.until(() -> !home.footerText.getText().toString().startsWith(".."));
        home.findViewById(tile).performClick();
        return Host.next(home);
    }

    @Before
    public void setUp() throws Exception {
        Host.start();
        uid = Host.signIn(Host.PLAYER);
    }

    @Test
    public void listShowsComingMatchesOfTheGame() {
        // Only m1, m4 and m5 belong here: m2 has another category and m3 has status Result instead
        // of Coming.
        Host.match("m1", "Free Fire", "Coming", "Entry Fee", "0");
        Host.match("m2", "Classic Match", "Coming");
        Host.match("m3", "Free Fire", "Result");
        Host.match("m4", "Free Fire", "Coming", uid, "True", "Joined", "48", "Open", "Closed", "Timer", "2001-01-01 10:00:00");
        Host.match("m5", "Free Fire", "Coming", uid, "True", "Joined", "1");
        Activity list = openTile(R.id.tileLayoutTwo);
        assertEquals(ZihadmwtchesActivity.class, list.getClass());
        assertEquals("Daily Matches", list.getTitle().toString());
        List<String> free = Host.texts(Host.row(list, R.id.matchList, "Title m1"));
        // "0/48" is Joined over Player Need, "Free" follows from Entry Fee 0, and the rest are
        // Host.match defaults.
        assertTrue(free.toString(), free.containsAll(Arrays.asList("10:00 PM", "৳100", "৳5", "Free", "Solo", "7", "0/48", "Only 48 spots left", "Join")));
        // The countdown is split across text views; the one after "Starts in" holds the days, for
        // example "26000d:".
        assertTrue(free.toString(), free.get(free.indexOf("Starts in") + 1).matches("\\d+d:"));
        List<String> mine = Host.texts(Host.row(list, R.id.matchList, "Title m4"));
        // m4 is full (48/48), marked Closed and has a past Timer, so it shows as started.
        assertTrue(mine.toString(), mine.containsAll(Arrays.asList("৳10", "48/48", "MATCH FULL", "Closed", "Match Started")));
        assertTrue(Host.texts(Host.row(list, R.id.matchList, "Title m5")).contains("Joined"));
        List<String> all = Host.texts(list);
        assertFalse(all.contains("Title m2"));
        assertFalse(all.contains("Title m3"));
        // Deleting the row in the database must remove it from the open list through the live
        // listener.
        FirebaseDatabase.getInstance().getReference("Free_Fire/m5").removeValue();
        Host.settle(100);
        assertFalse(Host.texts(list).contains("Title m5"));
    }

    @Test
    public void everyRowCountsDownUntilItsTime() {
        Host.match("m1", "Free Fire", "Coming");
        Host.match("m2", "Free Fire", "Coming");
        // m3's Timer cannot be parsed as a date; the last line only checks its row is still
        // listed.
        Host.match("m3", "Free Fire", "Coming", "Timer", "tonight");
        Activity list = openTile(R.id.tileLayoutTwo);
        TextView first = Host.row(list, R.id.matchList, "Title m1").findViewById(R.id.resulTime);
        TextView second = Host.row(list, R.id.matchList, "Title m2").findViewById(R.id.resulTime);
        // Blanking both rows and waiting for new text proves every row's countdown keeps rewriting
        // itself, not just one.
        first.setText("");
        second.setText("");
        Host.until(() -> first.length() > 0 && second.length() > 0);
        assertTrue(first.getText() + " " + second.getText(), first.getText().toString().matches("\\d+d:") && second.getText().toString().matches("\\d+d:"));
        long soon = System.currentTimeMillis() + 4000;
        // Same yyyy-MM-dd HH:mm:ss pattern as the seeded Timer, 4 s ahead.
        Host.put("Free_Fire/m2", "Timer", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(soon)));
        // Settles until about 1.7 s after that moment, so m2's countdown has reached its start
        // time.
        Host.settle(soon + 1700 - System.currentTimeMillis());
        List<String> texts = Host.texts(Host.row(list, R.id.matchList, "Title m2"));
        // Days, hours, minutes and seconds are four consecutive texts after "Starts in".
        String countdown = String.join("", texts.subList(texts.indexOf("Starts in") + 1, texts.indexOf("Starts in") + 5));
        assertTrue(countdown, countdown.matches("\\d+d:\\d+h:\\d+m:\\d+s"));
        Host.row(list, R.id.matchList, "Title m3");
    }

    @Test
    public void recycledRowShowsItsNewMatch() {
        Host.match("m1", "Free Fire", "Coming", "Joined", "48", "Open", "Closed", "Timer", "2001-01-01 10:00:00");
        Host.match("m2", "Free Fire", "Coming");
        ZihadmwtchesActivity list = (ZihadmwtchesActivity) openTile(R.id.tileLayoutTwo);
        Adapter adapter = list.matchList.getAdapter();
        // The adapter's order is not assumed: full is the index of m1, the full match.
        int full = list.matchItems.get(0).get("Macth Key").equals("m1") ? 0 : 1;
        // m1's row is built first and handed back as convertView for m2, so any state left from
        // the full match would show in m2's row.
        View row = adapter.getView(1 - full, adapter.getView(full, null, list.matchList), list.matchList);
        Host.until(() -> ((TextView) row.findViewById(R.id.min)).length() > 0);
        List<String> texts = Host.texts(row);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Title m2", "Join", "Starts in")) && !texts.contains("MATCH FULL"));
        // The fourth text after "Starts in" is the seconds part.
        assertTrue(texts.toString(), texts.get(texts.indexOf("Starts in") + 4).matches("\\d+s"));
    }

    @Test
    public void closedListLeavesNoListener() throws Exception {
        assertEquals(0, Host.listenersLeftAfter(ZihadmwtchesActivity.class, new Intent().putExtra("Screen", "Free Fire").putExtra("Image", "freefire")));
    }

    @Test
    public void roomAndDetailsSheets() {
        // Three rows: not joined, joined without room details, and joined with Room ID 1234 and
        // pass pw.
        Host.match("m1", "CS", "Coming");
        Host.match("m2", "CS", "Coming", uid, "True", "Joined", "1");
        Host.match("m3", "CS", "Coming", uid, "True", "Joined", "1", "Room ID", "1234", "Room Pass", "pw");
        Activity list = openTile(R.id.tileLayoutFour);
        Host.row(list, R.id.matchList, "Title m1").findViewById(R.id.roomLayout).performClick();
        // The first two dialog texts are the title and a fixed message for a player who has not
        // joined.
        assertEquals(Arrays.asList("Title m1", "\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09a8\u09cb \u098f\u0987 \u09ae\u09cd\u09af\u09be\u099a\u09c7 \u099c\u09af\u09bc\u09c7\u09a8 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf\u0964"), Host.dialogTexts().subList(0, 2));
        Host.row(list, R.id.matchList, "Title m2").findViewById(R.id.roomLayout).performClick();
        // A joined player without room details gets a different fixed message.
        assertEquals(Arrays.asList("Title m2", "\u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1 \u09b9\u0993\u09af\u09bc\u09be\u09b0 \u09ee-\u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7 \u0986\u0987\u09a1\u09bf \u09aa\u09be\u09b8 \u09a6\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09ac\u09c7 "), Host.dialogTexts().subList(0, 2));
        Host.row(list, R.id.matchList, "Title m3").findViewById(R.id.roomLayout).performClick();
        // The label spacing, "ROOM PASS :pw", is exactly as the dialog shows it.
        assertTrue(Host.dialogTexts().containsAll(Arrays.asList("Title m3", "ROOM ID: 1234", "ROOM PASS :pw")));
        Host.row(list, R.id.matchList, "Title m3").findViewById(R.id.detailsLayout).performClick();
        assertTrue(Host.dialogTexts().containsAll(Arrays.asList("Title m3", "Rules of m3")));
    }

    @Test
    public void cardOpensMatchDetailsAndJoinOpensTheForm() {
        Host.match("m1", "Ludo King", "Coming", "Entry Fee", "20", "Type", "Duo");
        Host.match("m2", "Ludo King", "Coming", "Joined", "3");
        Activity list = openTile(R.id.tileLayoutFive);
        assertEquals("Ludo Regular", list.getTitle().toString());
        Host.row(list, R.id.matchList, "Title m1").findViewById(R.id.idWwjoinLinear).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NotJoinedActivity.class.getName(), next.getComponent().getClassName());
        // Joined "0" and Rules "Ludo" come from this row and list; compare the shape of JoinTest's
        // card intent.
        String[] extras = {"Key", "m1", "title", "Title m1", "time", "10:00 PM", "fee", "20", "kill", "5", "total", "100",
                "ver", "7", "type", "Duo", "Joined", "0", "Image", "ludobg", "Rules", "Ludo"};
        for (int i = 0; i < extras.length; i += 2) assertEquals(extras[i], extras[i + 1], next.getStringExtra(extras[i]));
        // m2 has Joined "3" but no uid key, and its card still opens JoinedActivity.
        Host.row(list, R.id.matchList, "Title m2").findViewById(R.id.idWwjoinLinear).performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(JoinedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m2", next.getStringExtra("Key"));
        Host.row(list, R.id.matchList, "Title m1").findViewById(R.id.idWwEntryLinear).performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(ZihadJoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("Key"));
        // The image tap sends Image "ic_ludo", unlike the card's "ludobg".
        Host.row(list, R.id.matchList, "Title m1").findViewById(R.id.imageView8).performClick();
        assertEquals("ic_ludo", shadowOf(list).getNextStartedActivity().getStringExtra("Image"));
    }

    @Test
    public void gameWithoutMatchesShowsTheEmptyPanelAndOfflineHandsOver() {
        Host.match("m1", "Free Fire", "Coming");
        // The only seeded match has another category, so this tile's list shows the empty panel
        // and hides the list.
        Activity list = openTile(R.id.tileLayoutThree);
        assertEquals("Ludo Grand", list.getTitle().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noMatch).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.matchList).getVisibility());
        // Cleared before launch, so the screen's first requests already fail.
        Host.online = false;
        Activity offline = Host.launch(ZihadmwtchesActivity.class, new Intent().putExtra("Screen", "Free Fire").putExtra("Image", "freefire"));
        // Waits for any started activity, then checks it is the no-internet screen.
        Host.until(() -> shadowOf(offline).peekNextStartedActivity() != null);
        assertEquals(NoInternetsActivity.class.getName(), Host.asked(offline));
    }
}
