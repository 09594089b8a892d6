/*
 * Runs on the UI thread to play a bounce on one view: it reconfigures the home activity's shared
 * animator to slide the view's translationY from 30 to 0 over 2000 ms at constant speed, then
 * starts it.
 */
package tortevia.app;

import android.view.View;
import android.view.animation.LinearInterpolator;

class TranslateAnimationRunnable implements Runnable {

    private final View view;

    final ViewAnimationTask timerTask;

    TranslateAnimationRunnable(ViewAnimationTask task, View view) {
        this.timerTask = task;
        this.view = view;
    }

    @Override
    public void run() {
        // The animator is shared, so each run retargets it and replaces any earlier settings.
        timerTask.activity.bounceAnimator.setTarget(view);
        timerTask.activity.bounceAnimator.setPropertyName("translationY");
        timerTask.activity.bounceAnimator.setFloatValues(30f, 0f);
        timerTask.activity.bounceAnimator.setDuration(2000);
        timerTask.activity.bounceAnimator.setInterpolator(new LinearInterpolator());
        timerTask.activity.bounceAnimator.start();
    }
}
