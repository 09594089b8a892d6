/*
 * Click handler that switches ShohanAutoaddActivity to the second payment method. It sets the
 * shared paymentMethod field, shows only iconSeventeen, highlights cardSeven through styleCard and
 * restyles the other two cards plainly, shows only textSix, recolors cardTen and payButton, and
 * replaces both instruction texts.
 */
package tortevia.app;

import android.view.View;

/**
 * Selects the second payment method. It sets its own icon, card and hint text visible and resets
 * the other two, so no earlier selection remains.
 */
class AutoaddNagadSelectListener implements View.OnClickListener {

	final ShohanAutoaddActivity activity;

	AutoaddNagadSelectListener(ShohanAutoaddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// This value replaces whatever method name was stored before. An empty string means none
		// is chosen.
		activity.paymentMethod = "Nagad";
		activity.iconOne.setVisibility(View.INVISIBLE);
		activity.iconSeventeen.setVisibility(View.VISIBLE);
		activity.iconThree.setVisibility(View.INVISIBLE);
		// The highlighted card takes the tinted color pair and the other two the gray pair; all
		// three calls pass the same 8.0, 0.0 and white arguments.
		activity.styleCard(activity.cardSeven, "#F3E5F5", "#E1BEE7", 8.0, 0.0, "#FFFFFF");
		activity.styleCard(activity.cardEleven, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
		activity.styleCard(activity.cardEight, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
		activity.balanceText.setVisibility(View.INVISIBLE);
		activity.textEight.setVisibility(View.INVISIBLE);
		// textSix is this method's own text, as balanceText is for the first method and textEight
		// for the third.
		activity.textSix.setVisibility(View.VISIBLE);
		activity.cardTen.setBackground(new NagadLayoutDrawable(this).roundedColor(15, 0xFFFB8C00));
		// The pay button gets a darker shade than cardTen here, unlike the other two methods.
		activity.payButton.setBackground(new NagadButtonDrawable(this).roundedColor(15, 0xFFEF6C00));
		activity.textTwenty.setText("\u26aa *167# \u09a1\u09be\u09af\u09bc\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 NAGAD \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be NAGAD \u0985\u09cd\u09af\u09be\u09aa \u098f \u09af\u09be\u09a8 \u0964");

		// Both texts are set on every click, so no text from an earlier method remains.
		activity.inputLabel.setText("\u26aa \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 NAGAD \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09c7\u0996\u09c1\u09a8 \u0964");
	}
}
