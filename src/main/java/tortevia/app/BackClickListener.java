package tortevia.app;

import android.view.View;

class BackClickListener implements View.OnClickListener {
final TranxviewActivity activity;
BackClickListener(TranxviewActivity activity) {
this.activity = activity;
}

 @Override
  public void onClick(View v) {
		activity.onBackPressed();
	}
 
}
