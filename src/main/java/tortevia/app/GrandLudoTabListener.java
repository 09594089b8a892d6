/*
 * On a tap, reopens ZihadmwtchesActivity for the "Grand Ludo" screen using the shared
 * launchIntent, then finishes the current screen with a fade.
 */
package tortevia.app;

import android.view.View;

/**
 * Switches to Grand Ludo tab.
 */
class GrandLudoTabListener implements View.OnClickListener {
    final MatchListAdapter outer;

    GrandLudoTabListener(MatchListAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.launchIntent.putExtra("Screen", "Grand Ludo");
        // Here, as in LudoKingTabListener, the Image is "ic_ludo" rather than "freefire".
        outer.activity.launchIntent.putExtra("Image", "ic_ludo");
        outer.activity.launchIntent.setFlags(67108864);
        outer.activity.launchIntent.setClass(outer.activity.getApplicationContext(), ZihadmwtchesActivity.class);
        outer.activity.startActivity(outer.activity.launchIntent);
        outer.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        outer.activity.finish();
    }
}
