/*
 * Click handler for the first of three payment-method cards in ShohanAutoaddActivity. It writes
 * the method name into the activity's shared paymentMethod field, then rewrites the shared
 * widgets: icon visibility, each card's style through styleCard, which hint text shows, the
 * backgrounds of cardTen and payButton, and both instruction texts.
 */
package tortevia.app;

import android.view.View;

/**
 * Selects the first payment method. Every select listener must set all three icons, cards and hint
 * texts, or state from the previous choice stays on screen.
 */
class AutoaddBkashSelectListener implements View.OnClickListener {

	final ShohanAutoaddActivity activity;

	AutoaddBkashSelectListener(ShohanAutoaddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// PaymentSuccessTask resets paymentMethod to an empty string, meaning no method is chosen.
		activity.paymentMethod = "Bkash";
		activity.iconOne.setVisibility(View.VISIBLE);
		// INVISIBLE rather than GONE keeps each icon's space, so the cards do not shift between
		// selections.
		activity.iconSeventeen.setVisibility(View.INVISIBLE);
		activity.iconThree.setVisibility(View.INVISIBLE);
		activity.styleCard(activity.cardEleven, "#F3E5F5", "#E1BEE7", 8.0, 0.0, "#FFFFFF");
		activity.styleCard(activity.cardSeven, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
		activity.styleCard(activity.cardEight, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
		// balanceText belongs to this method; the second method shows textSix and the third
		// textEight, so exactly one of the three stays visible.
		activity.balanceText.setVisibility(View.VISIBLE);
		activity.textEight.setVisibility(View.INVISIBLE);
		activity.textSix.setVisibility(View.INVISIBLE);
		// A new drawable is built on every click with a 15-pixel radius, so no earlier background
		// object is changed.
		activity.cardTen.setBackground(new BkashLayoutDrawable(this).roundedColor(15, 0xFFD81B60));
		// The card and the pay button share one color for this method.
		activity.payButton.setBackground(new BkashButtonDrawable(this).roundedColor(15, 0xFFD81B60));
		// Both instruction texts are replaced on each selection, so they always match the method
		// just chosen.
		activity.textTwenty.setText("\u26aa *247# \u09a1\u09be\u09af\u09bc\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 BKASH \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be BKASH \u0985\u09cd\u09af\u09be\u09aa \u098f \u09af\u09be\u09a8 \u0964");
		activity.inputLabel.setText("\u26aa \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 BKASH \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09c7\u0996\u09c1\u09a8 \u0964");
	}
}
