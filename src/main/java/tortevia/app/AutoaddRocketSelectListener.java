/*
 * Click handler that switches ShohanAutoaddActivity to the third payment method. It records the
 * method in paymentMethod, shows only iconThree, highlights cardEight through styleCard while
 * cardEleven and cardSeven go plain, shows only textEight, and recolors cardTen and payButton
 * before replacing both instruction texts.
 */
package tortevia.app;

import android.view.View;

/**
 * Selects the third payment method. Like the other select listeners, it must touch all three
 * icons, cards and texts to clear the previous choice.
 */
class AutoaddRocketSelectListener implements View.OnClickListener {

	final ShohanAutoaddActivity activity;

	AutoaddRocketSelectListener(ShohanAutoaddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// The stored name replaces the earlier selection. PaymentSuccessTask later resets it to an
		// empty string.
		activity.paymentMethod = "Rocket";
		activity.iconOne.setVisibility(View.INVISIBLE);
		activity.iconSeventeen.setVisibility(View.INVISIBLE);
		// The other icons become INVISIBLE, not GONE, so the card layout keeps its positions.
		activity.iconThree.setVisibility(View.VISIBLE);
		// The selected card gets the tinted pair and the others the gray pair; each click restyles
		// all three cards.
		activity.styleCard(activity.cardEight, "#F3E5F5", "#E1BEE7", 8.0, 0.0, "#FFFFFF");
		activity.styleCard(activity.cardEleven, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
		activity.styleCard(activity.cardSeven, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
		activity.balanceText.setVisibility(View.INVISIBLE);
		// textEight is this method's text, as textSix is for the second method and balanceText for
		// the first.
		activity.textEight.setVisibility(View.VISIBLE);
		activity.textSix.setVisibility(View.INVISIBLE);
		// Unlike the second method, cardTen and payButton share one color here.
		activity.cardTen.setBackground(new RocketLayoutDrawable(this).roundedColor(15, 0xFFAB47BC));
		activity.payButton.setBackground(new RocketButtonDrawable(this).roundedColor(15, 0xFFAB47BC));
		activity.textTwenty.setText("\u26aa *322# \u09a1\u09be\u09af\u09bc\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 ROCKET \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be ROCKET \u0985\u09cd\u09af\u09be\u09aa \u098f \u09af\u09be\u09a8 \u0964");

		activity.inputLabel.setText("\u26aa \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 ROCKET \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09c7\u0996\u09c1\u09a8 \u0964");
	}
}
