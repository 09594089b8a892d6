package tortevia.app;

import android.view.View;

class LoadingTabClickListener implements View.OnClickListener {
final TranxviewActivity activity;
LoadingTabClickListener(TranxviewActivity activity) {
this.activity = activity;
}

 @Override
  public void onClick(View v) {
		activity.transactionsContent.setVisibility(View.VISIBLE);
		activity.historyContent.setVisibility(View.GONE);
		if (1 > activity.transactionCount) {
			activity.transactionsList.setVisibility(View.GONE);
			activity.emptyView.setVisibility(View.VISIBLE);
			activity.historyList.setVisibility(View.GONE);
		}
		else {
			activity.emptyView.setVisibility(View.GONE);
			activity.transactionsList.setVisibility(View.VISIBLE);
			activity.historyList.setVisibility(View.GONE);
		}
		activity.applyRippleStyle(activity.transactionsTab, "#F3E5F5", "#E1BEE7", 8, 0, "#FFFFFF");
		activity.applyRippleStyle(activity.historyTab, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
		activity.showProgress(true, "Loading Transections...");
		activity.tabTask = new LoadingTimerTask(this);
		activity.tabTimer.schedule( activity.tabTask, 200);
	}
 
}
