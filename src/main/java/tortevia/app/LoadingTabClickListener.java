/*
 * Switches the screen to the add-money tab. It shows that tab's icon and list, or the empty
 * layout, and restyles both tabs. It also shows a progress indicator, which LoadingTimerTask hides
 * 200 ms later.
 */
package tortevia.app;

import android.view.View;

class LoadingTabClickListener implements View.OnClickListener {
final TranxviewActivity activity;
LoadingTabClickListener(TranxviewActivity activity) {
this.activity = activity;
}

 @Override
  public void onClick(View v) {
		activity.addMoneyIcon.setVisibility(View.VISIBLE);
		activity.withdrawIcon.setVisibility(View.GONE);
		// Any count below 1, including zero, shows the empty layout instead of addMoneyList.
		if (1 > activity.userTransactionCount) {
			activity.addMoneyList.setVisibility(View.GONE);
			activity.emptyLayout.setVisibility(View.VISIBLE);
			activity.withdrawList.setVisibility(View.GONE);
		}
		else {
			activity.emptyLayout.setVisibility(View.GONE);
			activity.addMoneyList.setVisibility(View.VISIBLE);
			activity.withdrawList.setVisibility(View.GONE);
		}
		activity.applyRippleStyle(activity.loadingTab, "#F3E5F5", "#E1BEE7", 8, 0, "#FFFFFF");
		activity.applyRippleStyle(activity.otherTab, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
		activity.showProgress(true, "Loading Transections...");
		activity.timerTask = new LoadingTimerTask(this);
		activity.timer.schedule( activity.timerTask, 200);
	}
 
}
