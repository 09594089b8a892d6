/*
 * Updates the join screen from Firebase child events on the match nodes. Each of onChildAdded,
 * onChildChanged and onChildRemoved acts only on the child whose key equals the intent's "Key"
 * extra: it copies Entry Fee, Joined, Player Need and Participate into activity fields, fills
 * title, fee and spots-left text, shows the radio buttons allowed by Type, and sets the join
 * button to ALREADY JOINED, JOIN, ADDMONEY or MATCH FULL. The button choice reads activity.balance
 * as it stands when the event arrives; this class never writes balance, so a balance change alone
 * does not redraw the button.
 */
package tortevia.app;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinMatchChildListener implements ChildEventListener {
    /**
     * Target screen; every callback writes its fields and views directly, and its intent's "Key"
     * extra picks which match node is followed.
     */
    final ZihadJoinActivity activity;

    JoinMatchChildListener(ZihadJoinActivity activity) {
        this.activity = activity;
    }
    /**
     * Firebase calls this once for each existing child when the listener is attached and again for
     * each child added later, so the screen is first drawn here; children with other keys fall
     * through the outer if and change nothing.
     */
    public void onChildAdded(DataSnapshot dataSnapshot, String string) {
        // A GenericTypeIndicator subclass lets getValue decode the node as a HashMap despite
        // generic type erasure.
        GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator = new MatchAddedTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap hashMap = dataSnapshot.getValue(genericTypeIndicator);
        // If the intent has no "Key" extra, getStringExtra gives null, equals returns false, and
        // no event ever updates the screen.
        if (key.equals(activity.getIntent().getStringExtra(
                "Key"))) {
            // The fee goes into both entryCost and winningDeduction, and the balance test below
            // reads winningDeduction. A missing field, or non-numeric text in a parsed one, throws
            // here and stops the method before any view is changed.
            activity.entryCost = activity.winningDeduction = Double.parseDouble(hashMap.get("Entry Fee").toString());
            activity.joinedCount = Double.parseDouble(hashMap.get("Joined").toString());
            // Player Need is stored twice, as refundAmount and totalAmount; only totalAmount is
            // read in this class, for the spots-left count.
            activity.refundAmount = Double.parseDouble(hashMap.get("Player Need").toString());
            activity.participateText = hashMap.get(
                    "Participate").toString();
            activity.totalAmount = Double.parseDouble(hashMap.get("Player Need").toString());
            activity.matchTitleText.setText(hashMap.get(
                    "Macth Title").toString());
            // Example: an Entry Fee of 20 shows as ৳20, the taka sign joined to the raw text with
            // no reformatting.
            activity.entryFeeText.setText("৳".concat(hashMap.get("Entry Fee").toString()));
            // These resets run on every event, so each branch below only overrides them: Solo
            // hides paidText again and ADDMONEY shows prizeText again.
            activity.prizeText.setVisibility(View.GONE);
            activity.paidText.setVisibility(View.VISIBLE);
            // Player Need minus Joined, cut to a long. Example: 48 and 45 give "3 Spots left";
            // Joined 50 against 48 gives "-2 Spots left".
            activity.spotsLeftText.setText(String.valueOf(
                    (long) (activity.totalAmount - activity.joinedCount)).concat(" Spots left"));
            // Type decides which join sizes are offered: Solo shows only the solo radio, Duo shows
            // solo and duo, and Squad shows all three. Any other Type matches no branch and leaves
            // the radios and layouts as they were.
            if (hashMap.get("Type").toString().equals("Solo")) {
                activity.registrationText.setText("Solo Registration ");
                activity.promoText.setText("Fuck");
                activity.paidText.setVisibility(View.GONE);
                // Only the Solo branch sets emailInputLayout and duoLayout; Duo and Squad leave
                // them as the layout or an earlier event set them.
                activity.emailInputLayout.setVisibility(View.VISIBLE);
                activity.duoLayout.setVisibility(View.GONE);
                activity.footerLayout.setVisibility(View.VISIBLE);
                activity.soloRadio.setVisibility(View.VISIBLE);
                activity.duoRadio.setVisibility(View.GONE);
                activity.squadRadio.setVisibility(View.GONE);
                activity.payLayout.setVisibility(View.VISIBLE);
            } else {
                if (hashMap.get("Type").toString().equals("Duo")) {
                    activity.paidText.setText("This is Duo Match. You can join Solo Or Duo");
                    activity.registrationText.setText("Duo Registration ");
                    activity.soloRadio.setVisibility(View.VISIBLE);
                    activity.duoRadio.setVisibility(View.VISIBLE);
                    activity.squadRadio.setVisibility(View.GONE);
                    activity.footerLayout.setVisibility(View.VISIBLE);
                    activity.payLayout.setVisibility(View.VISIBLE);
                } else if (hashMap.get("Type").toString().equals("Squad")) {
                    activity.paidText.setText("This is Squad Match. You can join as Solo,Duo or Squad");
                    activity.registrationText.setText("Squad Registration ");
                    activity.soloRadio.setVisibility(View.VISIBLE);
                    activity.duoRadio.setVisibility(View.VISIBLE);
                    activity.squadRadio.setVisibility(View.VISIBLE);
                    activity.footerLayout.setVisibility(View.VISIBLE);
                    activity.payLayout.setVisibility(View.VISIBLE);
                }
            }
            // The signed-in user's uid appearing as a key inside the match node marks them as
            // joined. This test runs first, so a joined user sees ALREADY JOINED even when the
            // match is full or the balance is short. It needs a signed-in user, because
            // getCurrentUser returns null when no one is signed in.
            if (hashMap.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                activity.joinButton.setEnabled(false);
                activity.joinButton.setText("ALREADY JOINED");
                // Every button state gets a fresh drawable with corner radius 8 px and the same
                // fully opaque ARGB colour 0xFF66BB6A, so the states differ on screen only by text
                // and the enabled flag.
                activity.joinButton.setBackground(new AlreadyJoinedAddedBackground(this).withCornerAndColor(8,
                        0xFF66BB6A));
            } else if (!hashMap.get("Player Need").toString().equals(hashMap.get("Joined").toString()) && !(Double.parseDouble(
                    hashMap.get("Player Need").toString()) <= Double.parseDouble(
                    hashMap.get("Joined").toString()))) {
                // Reached only when Joined differs from Player Need as text and is below it
                // numerically. A balance exactly equal to the entry fee counts as enough.
                if (activity.winningDeduction == activity.balance || activity.balance > activity.winningDeduction) {
                    // Example: a fee of 20 with a balance of 20 or 25 enables JOIN here, while a
                    // balance of 15 falls to ADDMONEY.
                    activity.joinButton.setEnabled(true);
                    activity.joinButton.setText("JOIN ");
                    activity.joinButton.setBackground(new JoinAddedBackground(this).withCornerAndColor(
                            8,
                            0xFF66BB6A));
                } else {
                    // ADDMONEY stays enabled so it can still be tapped. prizeText shows only in
                    // this state, because the reset above hid it.
                    activity.joinButton.setEnabled(true);
                    activity.joinButton.setText("ADDMONEY");
                    activity.prizeText.setVisibility(View.VISIBLE);
                    activity.joinButton.setBackground(new AddMoneyAddedBackground(this).withCornerAndColor(8,
                            0xFF66BB6A));
                }
            } else {
                // Reached when Joined equals Player Need as text or is numerically not below it.
                activity.joinButton.setEnabled(false);
                // Example: Player Need 48 with Joined "48", or with Joined "48.0", lands here; the
                // numeric test catches text that differs but is not below the need.
                activity.joinButton.setText("MATCH FULL");
                activity.joinButton.setBackground(new MatchFullAddedBackground(this).withCornerAndColor(8,
                        0xFF66BB6A));
            }
        }
    }

    /**
     * Runs each time a child's data changes. For the followed match it redraws the whole screen,
     * so other players joining lower the spots-left count while the screen is open. Example:
     * Joined moving from 47 to 48 with Player Need 48 switches the button to MATCH FULL.
     */
    public void onChildChanged(DataSnapshot dataSnapshot, String string) {
        GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator = new MatchChangedTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap hashMap = dataSnapshot.getValue(genericTypeIndicator);
        if (key.equals(activity.getIntent().getStringExtra(
                "Key"))) {
            // Same parsing as in onChildAdded; fields are overwritten, not merged, so every value
            // comes from the latest snapshot.
            activity.entryCost = activity.winningDeduction = Double.parseDouble(hashMap.get("Entry Fee").toString());
            activity.joinedCount = Double.parseDouble(hashMap.get("Joined").toString());
            activity.refundAmount = Double.parseDouble(hashMap.get("Player Need").toString());
            activity.participateText = hashMap.get(
                    "Participate").toString();
            activity.totalAmount = Double.parseDouble(hashMap.get("Player Need").toString());
            activity.matchTitleText.setText(hashMap.get(
                    "Macth Title").toString());
            activity.entryFeeText.setText("৳".concat(hashMap.get("Entry Fee").toString()));
            activity.prizeText.setVisibility(View.GONE);
            activity.paidText.setVisibility(View.VISIBLE);
            // Recomputed from the fresh Joined value; for example, 48 minus 47 gives "1 Spots
            // left".
            activity.spotsLeftText.setText(String.valueOf(
                    (long) (activity.totalAmount - activity.joinedCount)).concat(" Spots left"));
            // Type is re-read on every change. A switch from Solo to Duo redraws the radios but
            // leaves emailInputLayout visible and duoLayout hidden, since only the Solo branch
            // sets those views.
            if (hashMap.get("Type").toString().equals("Solo")) {
                activity.registrationText.setText("Solo Registration ");
                activity.promoText.setText("Fuck");
                activity.paidText.setVisibility(View.GONE);
                activity.emailInputLayout.setVisibility(View.VISIBLE);
                activity.duoLayout.setVisibility(View.GONE);
                activity.footerLayout.setVisibility(View.VISIBLE);
                activity.soloRadio.setVisibility(View.VISIBLE);
                activity.duoRadio.setVisibility(View.GONE);
                activity.squadRadio.setVisibility(View.GONE);
                activity.payLayout.setVisibility(View.VISIBLE);
            } else {
                if (hashMap.get("Type").toString().equals("Duo")) {
                    activity.paidText.setText("This is Duo Match. You can join Solo Or Duo");
                    activity.registrationText.setText("Duo Registration ");
                    activity.soloRadio.setVisibility(View.VISIBLE);
                    activity.duoRadio.setVisibility(View.VISIBLE);
                    activity.squadRadio.setVisibility(View.GONE);
                    activity.footerLayout.setVisibility(View.VISIBLE);
                    activity.payLayout.setVisibility(View.VISIBLE);
                } else if (hashMap.get("Type").toString().equals("Squad")) {
                    activity.paidText.setText("This is Squad Match. You can join as Solo,Duo or Squad");
                    activity.registrationText.setText("Squad Registration ");
                    activity.soloRadio.setVisibility(View.VISIBLE);
                    activity.duoRadio.setVisibility(View.VISIBLE);
                    activity.squadRadio.setVisibility(View.VISIBLE);
                    activity.footerLayout.setVisibility(View.VISIBLE);
                    activity.payLayout.setVisibility(View.VISIBLE);
                }
            }
            // A uid key that appears in the node while the screen is open flips the button to
            // ALREADY JOINED on this event.
            if (hashMap.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                activity.joinButton.setEnabled(false);
                activity.joinButton.setText("ALREADY JOINED");
                activity.joinButton.setBackground(new AlreadyJoinedChangedBackground(this).withCornerAndColor(8,
                        0xFF66BB6A));
            } else if (!hashMap.get("Player Need").toString().equals(hashMap.get("Joined").toString()) && !(Double.parseDouble(
                    hashMap.get("Player Need").toString()) <= Double.parseDouble(
                    hashMap.get("Joined").toString()))) {
                // The fee may have changed in this snapshot, since winningDeduction was just
                // reassigned; the balance is whatever the activity holds now.
                if (activity.winningDeduction == activity.balance || activity.balance > activity.winningDeduction) {
                    activity.joinButton.setEnabled(true);
                    activity.joinButton.setText("JOIN ");
                    activity.joinButton.setBackground(new JoinChangedBackground(this).withCornerAndColor(
                            8,
                            0xFF66BB6A));
                } else {
                    activity.joinButton.setEnabled(true);
                    activity.joinButton.setText("ADDMONEY");
                    activity.prizeText.setVisibility(View.VISIBLE);
                    activity.joinButton.setBackground(new AddMoneyChangedBackground(this).withCornerAndColor(8,
                            0xFF66BB6A));
                }
            } else {
                // Disabled so a full match cannot be tapped.
                activity.joinButton.setEnabled(false);
                activity.joinButton.setText("MATCH FULL");
                activity.joinButton.setBackground(new MatchFullChangedBackground(this).withCornerAndColor(8,
                        0xFF66BB6A));
            }
        }
    }

    /**
     * Runs the same refresh using the removed node's last value, then disables the join button. It
     * does not clear the screen.
     */
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        // Firebase passes the removed node with its last value, so the same fields can still be
        // parsed.
        GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator = new MatchRemovedTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap hashMap = dataSnapshot.getValue(genericTypeIndicator);
        // As in the other callbacks, removals of other matches are ignored.
        if (key.equals(activity.getIntent().getStringExtra(
                "Key"))) {
            activity.entryCost = activity.winningDeduction = Double.parseDouble(hashMap.get("Entry Fee").toString());
            activity.joinedCount = Double.parseDouble(hashMap.get("Joined").toString());
            activity.refundAmount = Double.parseDouble(hashMap.get("Player Need").toString());
            activity.participateText = hashMap.get(
                    "Participate").toString();
            activity.totalAmount = Double.parseDouble(hashMap.get("Player Need").toString());
            activity.matchTitleText.setText(hashMap.get(
                    "Macth Title").toString());
            activity.entryFeeText.setText("৳".concat(hashMap.get("Entry Fee").toString()));
            activity.prizeText.setVisibility(View.GONE);
            activity.paidText.setVisibility(View.VISIBLE);
            activity.spotsLeftText.setText(String.valueOf(
                    (long) (activity.totalAmount - activity.joinedCount)).concat(" Spots left"));
            if (hashMap.get("Type").toString().equals("Solo")) {
                activity.registrationText.setText("Solo Registration ");
                activity.promoText.setText("Fuck");
                activity.paidText.setVisibility(View.GONE);
                activity.emailInputLayout.setVisibility(View.VISIBLE);
                activity.duoLayout.setVisibility(View.GONE);
                activity.footerLayout.setVisibility(View.VISIBLE);
                activity.soloRadio.setVisibility(View.VISIBLE);
                activity.duoRadio.setVisibility(View.GONE);
                activity.squadRadio.setVisibility(View.GONE);
                activity.payLayout.setVisibility(View.VISIBLE);
            } else {
                if (hashMap.get("Type").toString().equals("Duo")) {
                    activity.paidText.setText("This is Duo Match. You can join Solo Or Duo");
                    activity.registrationText.setText("Duo Registration ");
                    activity.soloRadio.setVisibility(View.VISIBLE);
                    activity.duoRadio.setVisibility(View.VISIBLE);
                    activity.squadRadio.setVisibility(View.GONE);
                    activity.footerLayout.setVisibility(View.VISIBLE);
                    activity.payLayout.setVisibility(View.VISIBLE);
                } else if (hashMap.get("Type").toString().equals("Squad")) {
                    activity.paidText.setText("This is Squad Match. You can join as Solo,Duo or Squad");
                    activity.registrationText.setText("Squad Registration ");
                    activity.soloRadio.setVisibility(View.VISIBLE);
                    activity.duoRadio.setVisibility(View.VISIBLE);
                    activity.squadRadio.setVisibility(View.VISIBLE);
                    activity.footerLayout.setVisibility(View.VISIBLE);
                    activity.payLayout.setVisibility(View.VISIBLE);
                }
            }
            if (hashMap.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                activity.joinButton.setEnabled(false);
                activity.joinButton.setText("ALREADY JOINED");
                activity.joinButton.setBackground(new AlreadyJoinedRemovedBackground(this).withCornerAndColor(8,
                        0xFF66BB6A));
            } else if (!hashMap.get("Player Need").toString().equals(hashMap.get("Joined").toString()) && !(Double.parseDouble(
                    hashMap.get("Player Need").toString()) <= Double.parseDouble(
                    hashMap.get("Joined").toString()))) {
                if (activity.winningDeduction == activity.balance || activity.balance > activity.winningDeduction) {
                    activity.joinButton.setEnabled(true);
                    activity.joinButton.setText("JOIN ");
                    activity.joinButton.setBackground(new JoinRemovedBackground(this).withCornerAndColor(
                            8,
                            0xFF66BB6A));
                } else {
                    activity.joinButton.setEnabled(true);
                    activity.joinButton.setText("ADDMONEY");
                    activity.prizeText.setVisibility(View.VISIBLE);
                    activity.joinButton.setBackground(new AddMoneyRemovedBackground(this).withCornerAndColor(8,
                            0xFF66BB6A));
                }
            } else {
                activity.joinButton.setEnabled(false);
                activity.joinButton.setText("MATCH FULL");
                activity.joinButton.setBackground(new MatchFullRemovedBackground(this).withCornerAndColor(8,
                        0xFF66BB6A));
            }
            // Runs after every branch, so even the JOIN and ADDMONEY states set above end up
            // disabled, with their text and background left in place.
            activity.joinButton.setEnabled(false);
        }
    }

    /**
     * Only one key is followed, so the order of children does not matter and moves are ignored.
     */
    public void onChildMoved(DataSnapshot dataSnapshot, String string) {
    }

    /**
     * The error's code and message are read but not kept or shown, so a cancelled listener leaves
     * the screen as last drawn and stops receiving events.
     */
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }
}
