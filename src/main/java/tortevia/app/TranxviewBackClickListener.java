/*
 * Hands a click to TranxviewActivity.onBackPressed, acting exactly like the system Back key.
 */
package tortevia.app;

import android.view.View;

class TranxviewBackClickListener implements View.OnClickListener {
final TranxviewActivity activity;
TranxviewBackClickListener(TranxviewActivity activity) {
this.activity = activity;
}

 @Override
  public void onClick(View v) {
		activity.onBackPressed();
	}
 
}
