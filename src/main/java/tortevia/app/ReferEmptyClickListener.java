/*
 * A click handler whose onClick does nothing, so a view given it reacts to no tap.
 */
package tortevia.app;

import android.view.View;

class ReferEmptyClickListener implements View.OnClickListener {
    final ReferActivity activity;

    ReferEmptyClickListener(final ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }

}
