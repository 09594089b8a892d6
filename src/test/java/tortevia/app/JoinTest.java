/*
 * Follows a player from a match card into a slot. The details screen shows the match and its
 * rules, the join form checks names and balance, the form's writes cover balance, counts and
 * entries, and JoinedActivity lists who is in. Every test resets Host, signs in a player with
 * Balance 100, and seeds match rows. It launches screens with intents shaped like the card's
 * extras, drives clicks, and then reads the database. Balances, counts and the links between
 * Joining, History and the statistics nodes are checked against numbers derived from the seeded
 * fee and player count.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Entering a match: its details, the join form (solo, duo, squad), the joined room and the success screen. */
@RunWith(RobolectricTestRunner.class)
public class JoinTest {
    /**
     * Set by player() and used to build Users, OK and STAT paths and the match key that marks a
     * joined player.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        // Wipes the database, the recorded requests and the listener list before each test.
        Host.start();
    }

    /** Signs a new player in with a balance of 100 (+ winnings) and the given matches played. */
    private void player(String winning, String played) {
        // Winning is shown on top of Balance in the form: 100 plus 50 gives the ৳150 of the solo
        // test.
        uid = Host.signIn("Name", "Player", "Balance", "100", "Winning", winning, "Played", played, "S", "0", "token", "tk");
    }

    private static void match(String key, String type, String fee, String need, String joined, Object... more) {
        // A lighter row than Host.match: no status or category, so only the fields the join
        // screens read are present.
        Host.put("Free_Fire/" + key, "Macth Title", "Match " + key, "Entry Fee", fee, "Per Kill", "5", "Total Prize", "200",
                "Going Time", "10:00 PM", "Board No", "7", "Type", type, "Player Need", need, "Joined", joined,
                "Participate", "0", "isMatchComplete", "false");
        // The second merge adds extra pairs such as uid with "True", which the room and form tests
        // treat as the player already holding a slot.
        if (more.length > 0) Host.put("Free_Fire/" + key, more);
    }

    /** The extras the match card's JoinMatchClickListener sends. */
    private static Intent card(String key, String fee, String rules) {
        // Joined is always "1" here, whatever the seeded row says; the screens under test read the
        // live count from the database.
        return new Intent().putExtra("Key", key).putExtra("title", "Match " + key).putExtra("time", "10:00 PM")
                .putExtra("fee", fee).putExtra("kill", "5").putExtra("total", "200").putExtra("ver", "7")
                .putExtra("type", "Solo").putExtra("Joined", "1").putExtra("Image", "frefireback").putExtra("Rules", rules);
    }

    private static ZihadJoinActivity form(String key) {
        // Only Key is passed, so title, fee, slots and button text must come from the database
        // row.
        return Host.launch(ZihadJoinActivity.class, new Intent().putExtra("Key", key));
    }

    /** Picks the slot radio, types the names and taps the join button. */
    private static void join(Activity form, int radio, String... names) {
        // The radio is clicked first so the form offers the matching number of name inputs; names
        // fill inputs in order and the rest stay as they are.
        form.findViewById(radio).performClick();
        int[] inputs = {R.id.et4, R.id.player2Input, R.id.player3Input, R.id.player4Input};
        for (int i = 0; i < names.length; i++) ((EditText) form.findViewById(inputs[i])).setText(names[i]);
        form.findViewById(R.id.joinMatchButton).performClick();
        // Short settle for the confirmation dialog, toast or wallet intent the click produces.
        Host.settle(50);
    }

    /** Confirms the names in the dialog and waits for the join timer. */
    private static Activity confirm(Activity form) {
        // Taps the confirm button of the latest dialog, waits up to about 5 s for the form to
        // finish, then launches the screen it asked for, or returns null if none.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.join_confirm).performClick();
        Host.until(form::isFinishing);
        return Host.next(form);
    }

    private static String nameOf(Object entry) {
        // Joining entries are maps; a missing Name gives the string "null" instead of throwing.
        return String.valueOf(((Map<?, ?>) entry).get("Name"));
    }

    @Test
    public void notJoinedShowsDetailsAndRulesAndOpensTheForm() {
        player("0", "1");
        // Rules are seeded under TAVIN_RULES1/OWNER_RULES1 and the card asks for CS, so only
        // cs_rules text may appear.
        Host.put("TAVIN_RULES1/OWNER_RULES1", "ff_rules", "FF rules", "ludo_rules", "Ludo rules", "cs_rules", "CS rules");
        match("m0", "Solo", "10", "48", "0", "isMatchComplete", "true");
        match("m1", "Solo", "10", "48", "0");
        Host.launch(NotJoinedActivity.class, card("m1", "10", "CS")); // the first visit stores the rules it shows next time
        NotJoinedActivity details = Host.launch(NotJoinedActivity.class, card("m1", "10", "CS"));
        List<String> texts = Host.texts(details);
        // "Paid" and ৳10 follow from the fee of 10; ৳200 and ৳5 are the seeded prize and per-kill
        // values.
        assertTrue(texts.toString(), texts.containsAll(List.of("Match m1", "৳10", "Paid", "৳200", "৳5", "10:00 PM", "CS rules")));
        assertFalse(texts.contains("FF rules"));
        assertFalse(details.isFinishing());

        // The type icon is the tap target that opens the join form.
        details.findViewById(R.id.idWwTypeIconLinear).performClick();
        Activity next = Host.next(details);
        assertEquals(ZihadJoinActivity.class, next.getClass());
        assertTrue(Host.texts(next).contains("Match m1"));
    }

    @Test
    public void aFinishedMatchLeadsToResultsPublished() {
        player("0", "1");
        // With isMatchComplete "true" the details screen hands over to the results screen and
        // finishes itself.
        match("m1", "Solo", "0", "48", "0", "isMatchComplete", "true");
        NotJoinedActivity details = Host.launch(NotJoinedActivity.class, card("m1", "0", "BR"));
        Activity next = Host.next(details);
        assertEquals(ResultspublishedZihadActivity.class, next.getClass());
        assertTrue(details.isFinishing());
    }

    @Test
    public void soloJoinPaysTheFeeWritesTheEntryAndShowsSuccess() {
        player("50", "1");
        match("m1", "Solo", "10", "48", "0");
        ZihadJoinActivity form = form("m1");
        List<String> texts = Host.texts(form);
        // ৳150 is Balance 100 plus Winning 50; 48 Spots left is Player Need 48 minus Joined 0. The
        // trailing spaces are part of the form's texts.
        assertTrue(texts.toString(), texts.containsAll(List.of("Match m1", "৳10", "৳150", "48 Spots left", "Solo Registration ", "JOIN ")));

        join(form, R.id.soloRadio, "Alpha");
        Activity success = confirm(form);
        assertEquals(JoinsuccessActivity.class, success.getClass());
        assertTrue(form.isFinishing());
        // This fixed string appears on success for this paid join and is absent after the free
        // squad join below.
        assertTrue(((TextView) success.findViewById(R.id.t)).getText().toString().contains("\u09ee-\u09e7\u09e6"));

        Map<String, Object> user = Host.read("Users/" + uid);
        // The fee comes out of Balance only: 100 − 10 = 90, while Winning 50 stays; Played goes
        // from 1 to 2.
        assertEquals("90", user.get("Balance"));
        assertEquals("2", user.get("Played"));
        Map<String, Object> row = Host.read("Free_Fire/m1");
        assertEquals("True", row.get(uid));
        assertEquals("1", row.get("Joined"));
        // Participate holds the entered name followed by two newlines.
        assertEquals("Alpha\n\n", row.get("Participate"));
        Map<String, Object> joining = Host.read("Joining");
        assertEquals(1, joining.size());
        assertEquals("Alpha", nameOf(joining.values().iterator().next()));
        assertEquals(1, Host.<Map<?, ?>>read("History").size());
        // The single History key equals the Hid of the Joining entry, linking the two records.
        assertEquals(Host.<Map<?, ?>>read("History").keySet(), Set.of(((Map<?, ?>) joining.values().iterator().next()).get("Hid")));
        Map<String, Object> stats = Host.read("PLAYER_STATICES");
        // The only key under PLAYER_STATICES is the value stored at STAT/<uid>/<uid>.
        assertEquals(stats.keySet().iterator().next(), Host.read("STAT/" + uid + "/" + uid));

        success.findViewById(R.id.bc).performClick();
        assertEquals(HomeActivity.class.getName(), Host.asked(success));
        assertTrue(success.isFinishing());
    }

    @Test
    public void duoFirstJoinPaysTwoFeesLessTheBonus() {
        player("0", "0");
        // Need 48 with 3 joined leaves 45 spots, and Played 0 makes this the player's first join.
        match("m1", "Duo", "10", "48", "3");
        ZihadJoinActivity form = form("m1");
        assertTrue(Host.texts(form).containsAll(List.of("Duo Registration ", "This is Duo Match. You can join Solo Or Duo", "45 Spots left")));

        join(form, R.id.duoRadio, "Alpha", "Beta");
        assertEquals(JoinsuccessActivity.class, confirm(form).getClass());
        // Two fees of 10 take 100 to 80, and the first-join bonus adds 5: 85. Joined goes from 3
        // to 5, and Promo is marked so the bonus is not repeated.
        assertEquals("85", Host.read("Users/" + uid + "/Balance"));
        assertEquals("5", Host.read("Free_Fire/m1/Joined"));
        assertEquals("True", Host.read("OK/" + uid + "/Promo"));
        Map<String, Object> joining = Host.read("Joining");
        assertEquals(2, joining.size());
        assertTrue(joining.values().stream().map(JoinTest::nameOf).collect(Collectors.toList()).containsAll(List.of("Alpha", "Beta")));
    }

    @Test
    public void squadFirstJoinOnAFreeMatchWritesFourPlayers() {
        player("0", "0");
        // A free squad: no fee is taken, so the first-join bonus alone lifts Balance from 100 to
        // 105.
        match("m1", "Squad", "0", "48", "0");
        ZihadJoinActivity form = form("m1");
        join(form, R.id.radioSquad, "A", "B", "C", "D");
        Activity success = confirm(form);
        assertEquals(JoinsuccessActivity.class, success.getClass());
        assertFalse(((TextView) success.findViewById(R.id.t)).getText().toString().contains("\u09ee-\u09e7\u09e6"));
        assertEquals("105", Host.read("Users/" + uid + "/Balance"));
        assertEquals("4", Host.read("Free_Fire/m1/Joined"));
        assertEquals(4, Host.<Map<?, ?>>read("Joining").size());
        // Four Joining entries but one History record: all four share one Hid, as the next check
        // proves.
        assertEquals(1, Host.<Map<?, ?>>read("History").size());
        Set<Object> hids = Host.<Map<?, Map<?, ?>>>read("Joining").values().stream().map(row -> row.get("Hid")).collect(Collectors.toSet());
        assertEquals(Host.<Map<?, ?>>read("History").keySet(), hids);
        assertEquals("True", Host.read("OK/" + uid + "/Promo"));
    }

    @Test
    public void emptyNamesAreRefused() {
        player("0", "1");
        match("m1", "Solo", "10", "48", "0");
        match("m2", "Duo", "10", "48", "0");
        ZihadJoinActivity solo = form("m1");
        // An empty solo name stops at a toast, before any confirmation dialog opens.
        join(solo, R.id.soloRadio, "");
        assertEquals("Please Enter you Game Username ", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ZihadJoinActivity duo = form("m2");
        // A blank second name is refused too: no dialog, no Joining node and Balance still 100.
        join(duo, R.id.duoRadio, "Alpha", "");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(Host.read("Joining"));
        assertEquals("100", Host.read("Users/" + uid + "/Balance"));
    }

    @Test
    public void aBalanceShortOfEveryPlayersFeeLeadsToTheWallet() {
        player("0", "1");
        // Each fee alone fits Balance 100, but the total does not: 2 × 60 = 120 for the duo and 4
        // × 30 = 120 for the squad.
        match("m1", "Duo", "60", "48", "0");
        match("m2", "Squad", "30", "48", "0");
        ZihadJoinActivity duo = form("m1");
        join(duo, R.id.duoRadio, "Alpha", "Beta");
        assertEquals(MywalletActivity.class.getName(), Host.asked(duo));
        ZihadJoinActivity squad = form("m2");
        join(squad, R.id.radioSquad, "A", "B", "C", "D");
        assertEquals(MywalletActivity.class.getName(), Host.asked(squad));
        assertNull(Host.read("Joining"));
        assertEquals("100", Host.read("Users/" + uid + "/Balance"));
    }

    @Test
    public void theButtonSaysAddMoneyOrMatchFull() {
        player("0", "1");
        // Fee 150 exceeds Balance 100, so the button turns into ADDMONEY; m2 has 48 of 48 joined.
        match("m1", "Solo", "150", "48", "0");
        match("m2", "Solo", "10", "48", "48");
        ZihadJoinActivity shortOfMoney = form("m1");
        assertTrue(Host.texts(shortOfMoney).containsAll(List.of("ADDMONEY", "Your balance is too low for this match.")));
        shortOfMoney.findViewById(R.id.joinMatchButton).performClick();
        assertEquals(MywalletActivity.class.getName(), Host.asked(shortOfMoney));

        TextView full = form("m2").findViewById(R.id.joinMatchButton);
        assertEquals("MATCH FULL", full.getText().toString());
        assertFalse(full.isEnabled());
    }

    @Test
    public void joinedRoomListsPlayersAndRulesAndItsButtonOpensTheForm() {
        player("0", "1");
        // Here the room reads its rules from RAVEL_RULES1/ADMIN_RULES1, and the card asks for
        // Ludo.
        Host.put("RAVEL_RULES1/ADMIN_RULES1", "ff_rules", "FF rules", "ludo_rules", "Ludo rules", "cs_rules", "CS rules");
        // Need 2: m1 has one slot left, while m2 is full; the uid key marks the player as joined
        // in both.
        match("m1", "Solo", "10", "2", "1", uid, "True");
        match("m2", "Solo", "10", "2", "2", uid, "True");
        // Joining entries belong to a match by MKey, so m1's room shows Alpha and never Beta.
        Host.put("Joining/j1", "MKey", "m1", "Pos", "1", "Name", "Alpha");
        Host.put("Joining/j2", "MKey", "m2", "Pos", "1", "Name", "Beta");

        List<String> texts = Host.texts(Host.launch(JoinedActivity.class, card("m1", "10", "Ludo")));
        assertTrue(texts.toString(), texts.containsAll(List.of("Joined", "Match m1", "৳10", "Paid", "Ludo rules", "Alpha")));
        assertFalse(texts.contains("Beta"));

        JoinedActivity room = Host.launch(JoinedActivity.class, card("m2", "10", "Ludo"));
        texts = Host.texts(room);
        assertTrue(texts.toString(), texts.containsAll(List.of("MATCH FULL", "Beta")));
        room.findViewById(R.id.joinButton).performClick();
        ZihadJoinActivity form = (ZihadJoinActivity) Host.next(room);
        assertEquals("m2", form.getIntent().getStringExtra("Key"));
        // The form opened from the room recognises the uid marker on the row and shows ALREADY
        // JOINED.
        assertTrue(Host.texts(form).contains("ALREADY JOINED"));
    }

    @Test
    public void closedJoinScreensLeaveNoListeners() throws Exception {
        player("0", "1");
        match("m1", "Solo", "10", "48", "0");
        // Each screen, opened and destroyed, must remove every database listener it added.
        assertEquals(0, Host.listenersLeftAfter(JoinedActivity.class, card("m1", "10", "BR")));
        assertEquals(0, Host.listenersLeftAfter(ZihadJoinActivity.class, card("m1", "10", "BR")));
    }
}
