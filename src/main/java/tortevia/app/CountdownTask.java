/*
 * Timer task for one list row's countdown. On each tick it posts a new CountdownUpdater to the
 * activity's UI thread, because views may only be changed there, and passes itself so the updater
 * can cancel later ticks.
 */
package tortevia.app;

import android.widget.TextView;

import java.util.TimerTask;

/**
 * Timer task that updates the countdown display on the UI thread.
 */
class CountdownTask extends TimerTask {
    final MatchListAdapter outer;
    /**
     * Row index into the adapter's matches list, read by the updater on every tick.
     */
    private final int position;
    private final TextView dayView;
    private final TextView hourView;
    private final TextView minuteView;
    private final TextView secondView;

    CountdownTask(MatchListAdapter outer, int position, TextView dayView, TextView hourView, TextView minuteView, TextView secondView) {
        this.outer = outer;
        this.position = position;
        this.dayView = dayView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
    }

    @Override
    public void run() {
        outer.activity.runOnUiThread(new CountdownUpdater(this, position, dayView, hourView, minuteView, secondView));
    }
}
