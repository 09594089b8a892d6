/*
 * Click handler that forwards a tap to the ResultspublishedZihadActivity's back-press handling, so
 * the view acts like the system back key.
 */
package tortevia.app;

import android.view.View;

class ResultsBackListener implements View.OnClickListener {
    final ResultspublishedZihadActivity activity;

    ResultsBackListener(ResultspublishedZihadActivity activity) {
        this.activity = activity;
    }  @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
