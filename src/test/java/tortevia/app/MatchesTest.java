package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A game's match list (ZihadmwtchesActivity) as Home's tiles open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class MatchesTest {
    static int users;

    /** Signs a new player in and gives him a Users record; returns his uid. */
    static String signIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("p" + (++users) + "-" + System.nanoTime() + "@example.com", "secret123");
        Host.settle(50);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Host.put("Users/" + uid, "Name", "Player", "Balance", "100", "Winning", "0", "UsersBan", "Unban");
        return uid;
    }

    /** Seeds a whole Free_Fire match; more key/value pairs override the defaults. */
    static void match(String key, String category, String status, Object... more) {
        Object[] base = {"Macth", status, "Category", category, "Macth Key", key, "Macth Title", "Title " + key,
                "Going Time", "10:00 PM", "Entry Fee", "10", "Per Kill", "5", "Total Prize", "100", "Board No", "7",
                "Type", "Solo", "Player Need", "48", "Joined", "0", "Participate", "0", "Open", "Open",
                "Timer", "2099-01-02 22:00:00", "Room ID", "False", "Room Pass", "False", "Two", "Rules of " + key,
                "Link", "", "isMatchComplete", "false"};
        Object[] all = Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        Host.put("Free_Fire/" + key, all);
    }

    /** Settles until the condition holds: replies of the local server take their time on a busy machine. */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Host.settle(50);
    }

    /** Opens Home, waits for its match counts, taps a game tile and returns the screen it opens. */
    static Activity openTile(int tile) {
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        until(() -> !home.footerText.getText().toString().startsWith(".."));
        home.findViewById(tile).performClick();
        return Host.next(home);
    }

    /** The list row that shows the given text. */
    static View row(Activity screen, int listId, String text) {
        ViewGroup list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++)
            if (Host.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text + " not in " + Host.texts(list));
    }

    /** Every request fails as with no network (Host.online answers 503, which the app takes as a reply). */
    static List<String> dialogTexts() {
        return Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void listShowsComingMatchesOfTheGame() {
        String uid = signIn();
        match("m1", "Free Fire", "Coming", "Entry Fee", "0");
        match("m2", "Classic Match", "Coming");
        match("m3", "Free Fire", "Result");
        match("m4", "Free Fire", "Coming", uid, "True", "Joined", "48", "Open", "Closed", "Timer", "2001-01-01 10:00:00");
        Activity list = openTile(R.id.tileLayoutTwo);
        assertEquals(ZihadmwtchesActivity.class, list.getClass());
        assertEquals("Daily Matches", list.getTitle().toString());
        List<String> free = Host.texts(row(list, R.id.matchList, "Title m1"));
        assertTrue(free.toString(), free.containsAll(Arrays.asList("10:00 PM", "৳100", "৳5", "Free", "Solo", "7", "0/48", "Only 48 spots left", "Join")));
        assertTrue(free.toString(), free.get(free.indexOf("Starts in") + 1).matches("\\d+d:"));
        List<String> mine = Host.texts(row(list, R.id.matchList, "Title m4"));
        assertTrue(mine.toString(), mine.containsAll(Arrays.asList("৳10", "48/48", "MATCH FULL", "Closed", "Match Started")));
        List<String> all = Host.texts(list);
        assertFalse(all.contains("Title m2"));
        assertFalse(all.contains("Title m3"));
    }

    @Test
    public void roomAndDetailsSheets() {
        String uid = signIn();
        match("m1", "CS", "Coming");
        match("m2", "CS", "Coming", uid, "True", "Joined", "1");
        match("m3", "CS", "Coming", uid, "True", "Joined", "1", "Room ID", "1234", "Room Pass", "pw");
        Activity list = openTile(R.id.tileLayoutFour);
        row(list, R.id.matchList, "Title m1").findViewById(R.id.roomLayout).performClick();
        assertEquals(Arrays.asList("Title m1", "\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09a8\u09cb \u098f\u0987 \u09ae\u09cd\u09af\u09be\u099a\u09c7 \u099c\u09af\u09bc\u09c7\u09a8 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf\u0964"), dialogTexts().subList(0, 2));
        row(list, R.id.matchList, "Title m2").findViewById(R.id.roomLayout).performClick();
        assertEquals(Arrays.asList("Title m2", "\u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1 \u09b9\u0993\u09af\u09bc\u09be\u09b0 \u09ee-\u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7 \u0986\u0987\u09a1\u09bf \u09aa\u09be\u09b8 \u09a6\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09ac\u09c7 "), dialogTexts().subList(0, 2));
        row(list, R.id.matchList, "Title m3").findViewById(R.id.roomLayout).performClick();
        assertTrue(dialogTexts().containsAll(Arrays.asList("Title m3", "ROOM ID: 1234", "ROOM PASS :pw")));
        row(list, R.id.matchList, "Title m3").findViewById(R.id.detailsLayout).performClick();
        assertTrue(dialogTexts().containsAll(Arrays.asList("Title m3", "Rules of m3")));
    }

    @Test
    public void cardOpensMatchDetailsAndJoinOpensTheForm() {
        signIn();
        match("m1", "Ludo King", "Coming", "Entry Fee", "20", "Type", "Duo");
        match("m2", "Ludo King", "Coming", "Joined", "3");
        Activity list = openTile(R.id.tileLayoutFive);
        assertEquals("Ludo Regular", list.getTitle().toString());
        row(list, R.id.matchList, "Title m1").findViewById(R.id.idWwjoinLinear).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NotJoinedActivity.class.getName(), next.getComponent().getClassName());
        String[] extras = {"Key", "m1", "title", "Title m1", "time", "10:00 PM", "fee", "20", "kill", "5", "total", "100",
                "ver", "7", "type", "Duo", "Joined", "0", "Image", "ludobg", "Rules", "Ludo"};
        for (int i = 0; i < extras.length; i += 2) assertEquals(extras[i], extras[i + 1], next.getStringExtra(extras[i]));
        row(list, R.id.matchList, "Title m2").findViewById(R.id.idWwjoinLinear).performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(JoinedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m2", next.getStringExtra("Key"));
        row(list, R.id.matchList, "Title m1").findViewById(R.id.idWwEntryLinear).performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(ZihadJoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("Key"));
    }

    @Test
    public void gameWithoutMatchesShowsTheEmptyPanelAndOfflineHandsOver() {
        signIn();
        match("m1", "Free Fire", "Coming");
        Activity list = openTile(R.id.tileLayoutThree);
        assertEquals("Ludo Grand", list.getTitle().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noMatch).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.matchList).getVisibility());
        Host.online = false;
        Activity offline = Host.launch(ZihadmwtchesActivity.class, new Intent().putExtra("Screen", "Free Fire").putExtra("Image", "freefire"));
        until(() -> shadowOf(offline).peekNextStartedActivity() != null);
        assertEquals(NoInternetsActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
    }
}
