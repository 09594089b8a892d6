/*
 * A main-thread step that completes a join on ZihadJoinActivity.
 */
package tortevia.app;

/** Closes the joining progress and opens the success screen with the match's entry fee. */
class JoinSuccessRunnable implements Runnable {
    final JoinTimerTask outer;

    JoinSuccessRunnable(JoinTimerTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.showProgress(false, "Joining match ");
        outer.activity.launchIntent.setClass(outer.activity.getApplicationContext(), JoinsuccessActivity.class);
        // The cast truncates toward zero, so a fractional entryCost such as 50.75 is sent as the
        // extra "50".
        outer.activity.launchIntent.putExtra("fee", String.valueOf((long) outer.activity.entryCost));
        outer.activity.startActivity(outer.activity.launchIntent);
        // Finishing the join screen keeps back navigation from returning to it.
        outer.activity.finish();
    }
}
