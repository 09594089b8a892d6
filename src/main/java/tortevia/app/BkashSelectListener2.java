package tortevia.app;

import android.view.View;

class BkashSelectListener2 implements View.OnClickListener {
    final AddmoneyActivity activity;

    BkashSelectListener2(AddmoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adminTitle = "Bkash";
        activity.bkashPanel.setVisibility(View.VISIBLE);
        activity.nagadPanel.setVisibility(View.INVISIBLE);
        activity.rocketPanel.setVisibility(View.INVISIBLE);
        activity.applyRippleBackground(activity.bkashOption, "#F3E5F5", "#E1BEE7", 8, 0, "#FFFFFF");
        activity.applyRippleBackground(activity.nagadOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
        activity.applyRippleBackground(activity.rocketOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
    }
}
