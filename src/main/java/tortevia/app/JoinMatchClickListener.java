/*
 * Sends a tap on one match row to a detail screen chosen by two tests: whether the row's "Joined"
 * value is "0", and which Screen extra opened the hosting activity. It copies nine values from the
 * row's map into the activity's shared launchIntent, adds an Image and a Rules extra chosen by
 * screen group, sets JoinedActivity or NotJoinedActivity as the target and starts it. The six
 * branches differ only in those three choices.
 */
package tortevia.app;

import android.view.View;

/**
 * Join match click: if not joined → NotJoinedActivity, if joined → JoinedActivity.
 */
class JoinMatchClickListener implements View.OnClickListener {
    /**
     * Adapter whose matches list and activity are read on every click, so the listener sees the
     * row data as it is at tap time.
     */
    final MatchListAdapter owner;
    /**
     * Row index fixed when the listener is built. If the list has since shrunk, get(position)
     * throws IndexOutOfBoundsException.
     */
    private final int position;

    JoinMatchClickListener(MatchListAdapter owner, int pos) {
        this.owner = owner;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        // Any "Joined" value other than the exact string "0" counts as joined: "1", "2" and "" all
        // take this branch. toString() is called on the stored value, so it need not be a String.
        if (!owner.matches.get(position).get("Joined").toString().equals("0")) {
            // Screen is read from the intent that opened the current activity, not from
            // launchIntent. The two names tested here go to the else branch further down.
            if (!owner.activity.getIntent().getStringExtra("Screen").equals("Ludo King")
                    && !owner.activity.getIntent().getStringExtra("Screen").equals("Grand Ludo")) {
                // Default branch: any Screen value matching neither pair lands here, for example
                // "Classic Match" or "CL", and gets Rules "BR".
                if (!owner.activity.getIntent().getStringExtra("Screen").equals("Free Fire")
                        && !owner.activity.getIntent().getStringExtra("Screen").equals("CS")) {
                    // launchIntent belongs to the activity and every listener reuses it. putExtra
                    // replaces a key's old value, and keys not written here, such as Screen, keep
                    // what earlier clicks left.
                    owner.activity.launchIntent.putExtra("Key", owner.matches.get(position).get("Macth Key").toString());
                    owner.activity.launchIntent.putExtra("title", owner.matches.get(position).get("Macth Title").toString());
                    owner.activity.launchIntent.putExtra("time", owner.matches.get(position).get("Going Time").toString());
                    owner.activity.launchIntent.putExtra("fee", owner.matches.get(position).get("Entry Fee").toString());
                    owner.activity.launchIntent.putExtra("kill", owner.matches.get(position).get("Per Kill").toString());
                    owner.activity.launchIntent.putExtra("total", owner.matches.get(position).get("Total Prize").toString());
                    // Extra names differ from the map keys: "Board No" is sent as "ver", "Going
                    // Time" as "time" and "Per Kill" as "kill". All nine keys must exist in the
                    // row for the click to finish.
                    owner.activity.launchIntent.putExtra("ver", owner.matches.get(position).get("Board No").toString());
                    owner.activity.launchIntent.putExtra("type", owner.matches.get(position).get("Type").toString());
                    // The Joined value goes out unchanged, so the target gets the same string that
                    // chose this branch.
                    owner.activity.launchIntent.putExtra("Joined", owner.matches.get(position).get("Joined").toString());
                    // Image and Rules are the only extras that vary by screen group. This branch
                    // uses frefireback with BR.
                    owner.activity.launchIntent.putExtra("Image", "frefireback");
                    owner.activity.launchIntent.putExtra("Rules", "BR");
                    // setClass targets a class inside this app and replaces whatever component the
                    // shared intent held from an earlier click.
                    owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), JoinedActivity.class);
                    // Flags are not touched, so any set earlier on the shared intent still apply.
                    // finish() is not called, so the list stays open beneath the new screen.
                    owner.activity.startActivity(owner.activity.launchIntent);
                } else {
                    // Free Fire / CS
                    owner.activity.launchIntent.putExtra("Key", owner.matches.get(position).get("Macth Key").toString());
                    owner.activity.launchIntent.putExtra("title", owner.matches.get(position).get("Macth Title").toString());
                    owner.activity.launchIntent.putExtra("time", owner.matches.get(position).get("Going Time").toString());
                    owner.activity.launchIntent.putExtra("fee", owner.matches.get(position).get("Entry Fee").toString());
                    owner.activity.launchIntent.putExtra("kill", owner.matches.get(position).get("Per Kill").toString());
                    owner.activity.launchIntent.putExtra("total", owner.matches.get(position).get("Total Prize").toString());
                    owner.activity.launchIntent.putExtra("ver", owner.matches.get(position).get("Board No").toString());
                    owner.activity.launchIntent.putExtra("type", owner.matches.get(position).get("Type").toString());
                    owner.activity.launchIntent.putExtra("Joined", owner.matches.get(position).get("Joined").toString());
                    // Same image as the default branch. Only the Rules value differs below.
                    owner.activity.launchIntent.putExtra("Image", "frefireback");
                    // The second screen pair gets Rules "CS" instead of "BR".
                    owner.activity.launchIntent.putExtra("Rules", "CS");
                    owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), JoinedActivity.class);
                    owner.activity.startActivity(owner.activity.launchIntent);
                }
            } else {
                // Ludo King / Grand Ludo
                owner.activity.launchIntent.putExtra("Key", owner.matches.get(position).get("Macth Key").toString());
                // Last screen pair. "Per Kill" is still copied even though this group uses
                // different rules, so rows shown here must also hold that key.
                owner.activity.launchIntent.putExtra("title", owner.matches.get(position).get("Macth Title").toString());
                owner.activity.launchIntent.putExtra("time", owner.matches.get(position).get("Going Time").toString());
                owner.activity.launchIntent.putExtra("fee", owner.matches.get(position).get("Entry Fee").toString());
                owner.activity.launchIntent.putExtra("kill", owner.matches.get(position).get("Per Kill").toString());
                owner.activity.launchIntent.putExtra("total", owner.matches.get(position).get("Total Prize").toString());
                owner.activity.launchIntent.putExtra("ver", owner.matches.get(position).get("Board No").toString());
                owner.activity.launchIntent.putExtra("type", owner.matches.get(position).get("Type").toString());
                owner.activity.launchIntent.putExtra("Joined", owner.matches.get(position).get("Joined").toString());
                // ludobg and "Ludo" rules serve both names in this pair, whether the row is joined
                // or not.
                owner.activity.launchIntent.putExtra("Image", "ludobg");
                owner.activity.launchIntent.putExtra("Rules", "Ludo");
                owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), JoinedActivity.class);
                // Joined target for this pair. The same values go to NotJoinedActivity in the
                // matching branch below.
                owner.activity.startActivity(owner.activity.launchIntent);
            }
        } else {
            // NOT joined
            if (!owner.activity.getIntent().getStringExtra("Screen").equals("Ludo King")
                    && !owner.activity.getIntent().getStringExtra("Screen").equals("Grand Ludo")) {
                // Not-joined side, with the same three-way screen split as above. Here the Joined
                // extra is always exactly "0".
                if (!owner.activity.getIntent().getStringExtra("Screen").equals("Free Fire")
                        && !owner.activity.getIntent().getStringExtra("Screen").equals("CS")) {
                    owner.activity.launchIntent.putExtra("Key", owner.matches.get(position).get("Macth Key").toString());
                    owner.activity.launchIntent.putExtra("title", owner.matches.get(position).get("Macth Title").toString());
                    owner.activity.launchIntent.putExtra("time", owner.matches.get(position).get("Going Time").toString());
                    owner.activity.launchIntent.putExtra("fee", owner.matches.get(position).get("Entry Fee").toString());
                    owner.activity.launchIntent.putExtra("kill", owner.matches.get(position).get("Per Kill").toString());
                    owner.activity.launchIntent.putExtra("total", owner.matches.get(position).get("Total Prize").toString());
                    owner.activity.launchIntent.putExtra("ver", owner.matches.get(position).get("Board No").toString());
                    owner.activity.launchIntent.putExtra("type", owner.matches.get(position).get("Type").toString());
                    owner.activity.launchIntent.putExtra("Joined", owner.matches.get(position).get("Joined").toString());
                    owner.activity.launchIntent.putExtra("Image", "frefireback");
                    // frefireback with BR, as on the joined side. Only the target class changes.
                    owner.activity.launchIntent.putExtra("Rules", "BR");
                    // NotJoinedActivity receives the same nine row values as JoinedActivity would.
                    owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), NotJoinedActivity.class);
                    owner.activity.startActivity(owner.activity.launchIntent);
                } else {
                    owner.activity.launchIntent.putExtra("Key", owner.matches.get(position).get("Macth Key").toString());
                    owner.activity.launchIntent.putExtra("title", owner.matches.get(position).get("Macth Title").toString());
                    owner.activity.launchIntent.putExtra("time", owner.matches.get(position).get("Going Time").toString());
                    owner.activity.launchIntent.putExtra("fee", owner.matches.get(position).get("Entry Fee").toString());
                    owner.activity.launchIntent.putExtra("kill", owner.matches.get(position).get("Per Kill").toString());
                    owner.activity.launchIntent.putExtra("total", owner.matches.get(position).get("Total Prize").toString());
                    owner.activity.launchIntent.putExtra("ver", owner.matches.get(position).get("Board No").toString());
                    owner.activity.launchIntent.putExtra("type", owner.matches.get(position).get("Type").toString());
                    owner.activity.launchIntent.putExtra("Joined", owner.matches.get(position).get("Joined").toString());
                    owner.activity.launchIntent.putExtra("Image", "frefireback");
                    // For the second pair, Rules is "CS" again, mirroring the joined branch.
                    owner.activity.launchIntent.putExtra("Rules", "CS");
                    owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), NotJoinedActivity.class);
                    owner.activity.startActivity(owner.activity.launchIntent);
                }
            } else {
                owner.activity.launchIntent.putExtra("Key", owner.matches.get(position).get("Macth Key").toString());
                owner.activity.launchIntent.putExtra("title", owner.matches.get(position).get("Macth Title").toString());
                owner.activity.launchIntent.putExtra("time", owner.matches.get(position).get("Going Time").toString());
                owner.activity.launchIntent.putExtra("fee", owner.matches.get(position).get("Entry Fee").toString());
                owner.activity.launchIntent.putExtra("kill", owner.matches.get(position).get("Per Kill").toString());
                owner.activity.launchIntent.putExtra("total", owner.matches.get(position).get("Total Prize").toString());
                owner.activity.launchIntent.putExtra("ver", owner.matches.get(position).get("Board No").toString());
                owner.activity.launchIntent.putExtra("type", owner.matches.get(position).get("Type").toString());
                owner.activity.launchIntent.putExtra("Joined", owner.matches.get(position).get("Joined").toString());
                owner.activity.launchIntent.putExtra("Image", "ludobg");
                // Rules "Ludo" with ludobg, identical to the joined branch for this pair.
                owner.activity.launchIntent.putExtra("Rules", "Ludo");
                // Target for a not-joined row in this pair. As elsewhere, the current activity is
                // not finished.
                owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), NotJoinedActivity.class);
                owner.activity.startActivity(owner.activity.launchIntent);
            }
        }
    }
}
