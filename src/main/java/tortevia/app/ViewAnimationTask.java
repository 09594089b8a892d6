/*
 * Timer task that, on each run, posts a bounce animation for its view to the home activity's UI
 * thread, since views and animators must be touched there rather than on the timer thread.
 */
package tortevia.app;

import android.view.View;

import java.util.TimerTask;

class ViewAnimationTask extends TimerTask {

    private final View view;
    
    final HomeActivity activity;

    ViewAnimationTask(HomeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void run() {
        activity.runOnUiThread(new TranslateAnimationRunnable(this, view));
    }
}
