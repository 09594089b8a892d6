/*
 * Switches the screen to the withdraw tab. It shows that tab's icon and list, or the empty layout,
 * and restyles both tabs. It also shows a progress indicator, which OtherTabTimerTask hides 200 ms
 * later.
 */
package tortevia.app;

import android.view.View;

class OtherTabClickListener implements View.OnClickListener {
final TranxviewActivity activity;
OtherTabClickListener(TranxviewActivity activity) {
this.activity = activity;
}

 @Override
  public void onClick(View v) {
		// Any history count below 1, including zero, shows the empty layout instead of
		// withdrawList.
		if (1 > activity.userHistoryCount) {
			activity.withdrawList.setVisibility(View.GONE);
			activity.emptyLayout.setVisibility(View.VISIBLE);
			activity.addMoneyList.setVisibility(View.GONE);
		}
		else {
			activity.emptyLayout.setVisibility(View.GONE);
			activity.addMoneyList.setVisibility(View.GONE);
			activity.withdrawList.setVisibility(View.VISIBLE);
		}
	
		activity.addMoneyIcon.setVisibility(View.GONE);
		activity.withdrawIcon.setVisibility(View.VISIBLE);
		activity.applyRippleStyle(activity.otherTab, "#F3E5F5", "#E1BEE7", 8, 0, "#FFFFFF");
		activity.applyRippleStyle(activity.loadingTab, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
		activity.showProgress(true, "Loading Transections...");
		activity.timerTask = new OtherTabTimerTask(this);
		activity.timer.schedule( activity.timerTask, 200);
	}
 
}
