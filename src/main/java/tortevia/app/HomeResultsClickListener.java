/*
 * Moves from the home screen to ResultsActivity with a fade through the shared shareIntent. It
 * then finishes the home screen so back does not return to it.
 */
package tortevia.app;

import android.view.View;

class HomeResultsClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeResultsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareIntent.setClass(activity.getApplicationContext(), ResultsActivity.class);
        activity.startActivity(activity.shareIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
