/*
 * Handles the confirm tap in the four-player dialog. It merges the squad entry into the match
 * record, then calls joinSquadMatch. On the user's first match it also writes Balance, Winning and
 * Played under the user's uid, sets a Statistics preference and writes a Promo flag. All state
 * comes from the activity reached through owner, so BalanceListener must have filled the wallet
 * fields before the tap.
 */
package tortevia.app;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

class FullConfirmClickListener implements View.OnClickListener {
    final JoinClickListener owner;

    FullConfirmClickListener(JoinClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        // Keys written to the match record: the user's uid as a joined flag, the new Joined count
        // and the Participate text.
        owner.activity.participateMap = new HashMap<>();
        owner.activity.participateMap.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), "True");
        // Joined grows by four, one per squad player; for example, joinedCount 12 writes "16".
        owner.activity.participateMap.put("Joined", String.valueOf((long) (owner.activity.joinedCount + 4)));

        // participateText is the existing Participate text; the value "0" is treated as empty, so
        // the four names start the list instead of following it.
        if (owner.activity.participateText.equals("0")) {

            // Each name is followed by a blank line, so A, B, C, D become "A\n\nB\n\nC\n\nD\n\n".
            owner.activity.participateMap.put("Participate", owner.activity.player1Input.getText().toString()

                    .concat("\n\n").concat(owner.activity.player2Input.getText().toString()

                            .concat("\n\n").concat(owner.activity.player3Input.getText().toString()

                                    .concat("\n\n").concat(owner.activity.player4Input.getText().toString()

                                            .concat("\n\n")))));

        } else {

            owner.activity.participateMap.put("Participate", owner.activity.participateText.concat(owner.activity.player1Input.getText().toString()

                    .concat("\n\n").concat(owner.activity.player2Input.getText().toString()

                            .concat("\n\n").concat(owner.activity.player3Input.getText().toString()

                                    .concat("\n\n").concat(owner.activity.player4Input.getText().toString()

                                            .concat("\n\n"))))));

        }

        // The match record is the child named by the launching intent's Key extra; updateChildren
        // merges only these keys and leaves the others as they are.
        owner.activity.freeFireReference.child(owner.activity.getIntent().getStringExtra("Key")).updateChildren(owner.activity.participateMap);

        // A playedCount below 1 means no recorded match, and only then are the wallet, Played and
        // Promo writes made; otherwise only joinSquadMatch runs.
        if (owner.activity.playedCount < 1) {

            owner.activity.joinSquadMatch();
            owner.activity.participateMap.clear();
            owner.activity.statisticsMap = new HashMap<>();


            // The first two branches give the same Balance: balance 100 and entryCost 20 write 100
            // + 5 - 80 = "25". If balance covers entryCost neither alone nor with bonusCredit,
            // neither Balance nor Winning is written.
            if (owner.activity.entryCost == owner.activity.balance) {

                owner.activity.statisticsMap.put("Balance", String.valueOf((long) (owner.activity.balance + 5 - (4 * owner.activity.entryCost))));

            } else if (owner.activity.balance > owner.activity.entryCost) {

                owner.activity.statisticsMap.put("Balance", String.valueOf((long) (owner.activity.balance + 5 - (4 * owner.activity.entryCost))));

            } else if (owner.activity.entryCost == owner.activity.balance + owner.activity.bonusCredit) {

                // Balance is emptied and the rest, less winningDeduction, stays in Winning. For
                // example, balance 10, bonusCredit 15 and winningDeduction 5 write "20.0", because
                // this value is not cast to long.
                owner.activity.statisticsMap.put("Balance", "0");
                owner.activity.statisticsMap.put("Winning", String.valueOf(owner.activity.balance + owner.activity.bonusCredit - owner.activity.winningDeduction));

            } else if (owner.activity.balance + owner.activity.bonusCredit > owner.activity.entryCost) {

                owner.activity.statisticsMap.put("Balance", "0");
                owner.activity.statisticsMap.put("Winning", String.valueOf(owner.activity.balance + owner.activity.bonusCredit - owner.activity.winningDeduction));
            }

            // Played becomes playedCount + 1 as a whole number (0 writes "1") and is merged under
            // the user's uid together with the balance keys.
            owner.activity.statisticsMap.put("Played", String.valueOf((long) (owner.activity.playedCount + 1)));
            owner.activity.usersReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(owner.activity.statisticsMap);
            owner.activity.statisticsMap.clear();

            // commit() stores the Statistics flag synchronously before the promo update is sent.
            owner.activity.preferences.edit().putString("Statistics", "True").commit();

            owner.activity.promoMap = new HashMap<>();
            owner.activity.promoMap.put("Promo", "True");
            // Sets Promo to "True" under the user's uid in okRef.
            owner.activity.okRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(owner.activity.promoMap);
            owner.activity.promoMap.clear();

        } else {

            owner.activity.joinSquadMatch();
        }

    }
}
