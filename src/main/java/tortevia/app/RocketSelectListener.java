/*
 * Marks Rocket as the chosen payout method. It stores "Rocket" in paymentMethod, shows only the
 * Rocket check mark, and gives the Rocket card the highlighted colors and the Bkash and Nagad
 * cards the neutral ones.
 */
package tortevia.app;

import android.view.View;

class RocketSelectListener implements View.OnClickListener {

	final WithdrawActivity activity;

	RocketSelectListener(WithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The receipt dialog later displays this value and then resets it to an empty string.
		activity.paymentMethod = "Rocket";
		activity.bkashCheck.setVisibility(View.INVISIBLE);
		activity.rocketCheck.setVisibility(View.VISIBLE);
		activity.nagadCheck.setVisibility(View.INVISIBLE);
		activity.styleRippleCard(activity.rocketCard, "#F3E5F5", "#E1BEE7", 8, 0, "#FFFFFF");
		activity.styleRippleCard(activity.bkashCard, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
		activity.styleRippleCard(activity.nagadCard, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
	}
}
