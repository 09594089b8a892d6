/*
 * Holds a ZihadJoinActivity reference but never reads it. Setting it makes a view clickable with
 * no effect.
 */
package tortevia.app;

import android.view.View;

/** Does nothing on click. */
class EmptyClickListener implements View.OnClickListener {
    final ZihadJoinActivity activity;

    EmptyClickListener(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
