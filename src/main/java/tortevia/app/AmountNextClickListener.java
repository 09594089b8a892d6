/*
 * Next-button handler: it points AmountActivity's shared intent at ShohanAutoaddActivity and
 * passes the typed amount text under the "Druto" extra before starting it.
 */
package tortevia.app;

import android.view.View;

class AmountNextClickListener implements View.OnClickListener{
	
	final AmountActivity activity;
	
	AmountNextClickListener(final AmountActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity.intent.setClass(activity.getApplicationContext(), ShohanAutoaddActivity.class);
		activity.intent.putExtra("Druto", activity.amountInput.getText().toString());
		activity.startActivity(activity.intent);
	}
	
}
