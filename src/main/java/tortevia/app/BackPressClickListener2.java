package tortevia.app;

import android.view.View;

/** Goes back when clicked. */
class BackPressClickListener2 implements View.OnClickListener {
    final StaticeShohanActivity activity;
    BackPressClickListener2(StaticeShohanActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View _view) {
        activity.onBackPressed();
    }
}
