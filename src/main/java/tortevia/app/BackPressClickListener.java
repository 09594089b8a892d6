/*
 * Click handler that sends every click to the activity's onBackPressed, so the view acts like the
 * system back button.
 */
package tortevia.app;

import android.view.View;

class BackPressClickListener
    implements View.OnClickListener
{
    final ZihadJoinActivity activity;

    BackPressClickListener(ZihadJoinActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
