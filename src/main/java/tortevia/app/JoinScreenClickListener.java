/*
 * Opens ZihadJoinActivity for one row and passes its "Macth Key" value as the Key extra through
 * the activity's shared launchIntent.
 */
package tortevia.app;

import android.view.View;

/**
 * Opens the join screen with the match key.
 */
class JoinScreenClickListener implements View.OnClickListener {
    final MatchListAdapter outer;
    private final int position;

    JoinScreenClickListener(MatchListAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only Key is set here, so other extras and flags left on the reused intent by earlier
        // clicks go along too.
        outer.activity.launchIntent.putExtra("Key", outer.matches.get(position).get("Macth Key").toString());
        outer.activity.launchIntent.setClass(outer.activity.getApplicationContext(), ZihadJoinActivity.class);
        outer.activity.startActivity(outer.activity.launchIntent);
    }
}
