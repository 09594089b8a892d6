/*
 * Consumes every long click by returning true, so no further long-click handling runs.
 */
package tortevia.app;

import android.view.View;

class LongClickBlocker implements View.OnLongClickListener {
    final HomeActivity activity;

    LongClickBlocker(final HomeActivity listener) { this.activity = listener; }

    @Override
    public boolean onLongClick(View v) { return true; }
}
