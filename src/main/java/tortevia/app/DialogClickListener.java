/*
 * Opens a custom alert dialog from the results screen, with a transparent window frame. It styles
 * the dialog's three panels, points two image views at link listeners and makes the bottom bar a
 * dismiss control.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class DialogClickListener implements View.OnClickListener {
	
	final ResultsActivity activity;

	
	DialogClickListener(ResultsActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		final AlertDialog dialog = new AlertDialog.Builder(activity).create();
		android.view.LayoutInflater inflater = activity.getLayoutInflater();
		View convertView = (View) inflater.inflate(R.layout.notic_result, null);
		// Clearing the window background leaves only the rounded drawables set below visible
		// around the inflated layout.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(convertView);
		final LinearLayout linear1 = (LinearLayout) convertView.findViewById(R.id.linear1);
		final LinearLayout linear2 = (LinearLayout) convertView.findViewById(R.id.linear2);
		final LinearLayout linear3 = (LinearLayout) convertView.findViewById(R.id.linear3);
		final ImageView group = (ImageView) convertView.findViewById(R.id.group);
		final ImageView tech = (ImageView) convertView.findViewById(R.id.tech);
		
		// Radii 6, 6, 0, 0 round two corners of linear3 and leave the other two square;
		// setRoundedBackground decides which corners they are.
		Double[] th = new Double[] {6.0, 6.0, 0.0, 0.0};
		activity.setRoundedBackground(th[0], th[1], th[2], th[3], "#1E88E5", linear3);
		th = null;
		linear1.setBackground(new CardBackground(this).withRadiusAndColor(6, 0xFFFFFFFF));
		linear2.setElevation((float)10);
		linear2.setBackground(new ResultsDismissBarBackground(this).setCornerAndColor(6, 0xFFFF5722));
		group.setOnClickListener(new OpenLinkListener(this));
		tech.setOnClickListener(new OpenSecondLinkListener(this));
		// The dialog is local to this call, so it is passed in explicitly; show() comes last,
		// after every panel is styled and wired.
		linear2.setOnClickListener(new DismissDialogListener(this, dialog));
		dialog.show();
	}
}
