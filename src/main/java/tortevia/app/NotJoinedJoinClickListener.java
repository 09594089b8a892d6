/*
 * Click handler that opens the join screen for the current match, passing on the "Key" extra this
 * screen was started with so the next screen addresses the same match record.
 */
package tortevia.app;

import android.view.View;

/** A click listener that navigates to the place to join the match. */
class NotJoinedJoinClickListener implements View.OnClickListener {


    final NotJoinedActivity owner;


    NotJoinedJoinClickListener(final NotJoinedActivity owner) { 

        this.owner = owner;
    }


    @Override
    public void onClick(View v) {

        NotJoinedActivity activity = this.owner; // shorthand reference

        activity.emptyIntent.setClass(activity.getApplicationContext(), ZihadJoinActivity.class);
        // If the incoming intent has no "Key" extra, getStringExtra returns null and null is what
        // gets forwarded.
        activity.emptyIntent.putExtra("Key", activity.getIntent().getStringExtra("Key"));
        activity.startActivity(activity.emptyIntent);
    }
}
