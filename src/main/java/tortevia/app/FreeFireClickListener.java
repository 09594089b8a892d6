/*
 * Reloads the match screen for the Free Fire category. It puts the Screen and Image extras on the
 * activity's shared launchIntent and replaces that intent's flags with FLAG_ACTIVITY_CLEAR_TOP. It
 * then starts ZihadmwtchesActivity with a fade and finishes the current instance. MatchListAdapter
 * uses Screen to choose which rows to show and Image to pick each row's picture.
 */
package tortevia.app;

import android.content.Intent;
import android.view.View;

class FreeFireClickListener implements View.OnClickListener {
    final MatchListAdapter adapter;

    FreeFireClickListener(MatchListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.launchIntent.putExtra("Screen", "Free Fire");
        this.adapter.activity.launchIntent.putExtra("Image", "freefire");
        this.adapter.activity.launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.adapter.activity.launchIntent.setClass(this.adapter.activity.getApplicationContext(), ZihadmwtchesActivity.class);
        this.adapter.activity.startActivity(this.adapter.activity.launchIntent);
        this.adapter.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        this.adapter.activity.finish();
    }
}
