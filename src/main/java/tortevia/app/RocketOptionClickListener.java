package tortevia.app;

import android.view.View;

class RocketOptionClickListener implements View.OnClickListener {
    final AddmoneyActivity activity;

    RocketOptionClickListener(AddmoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Selects Rocket as the payment method. Its card gets the purple ripple and the other two
     * cards go back to grey. The panel and option are hidden while the content is shown.
     */
    public void onClick(View view) {
        activity.adminTitle = "Rocket";
          activity.rocketPanel .setVisibility (View.INVISIBLE );
        activity.rocketContent.setVisibility(View.VISIBLE);
        activity.rocketOption.setVisibility(View.INVISIBLE);
        activity.applyRippleBackground(activity.rocketOptionCard, "#F3E5F5", "#E1BEE7", 8.0, 0.0, "#FFFFFF");
        activity.applyRippleBackground(activity.regularOptionCard, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
        activity.applyRippleBackground(activity.otherOptionCard, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
    }
}
