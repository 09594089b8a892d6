package tortevia.app;

import android.view.View;

class OtherTabClickListener implements View.OnClickListener {
final TranxviewActivity activity;
OtherTabClickListener(TranxviewActivity activity) {
this.activity = activity;
}

 @Override
  public void onClick(View v) {
		if (1 > activity.historyCount) {
			activity.historyList.setVisibility(View.GONE);
			activity.emptyView.setVisibility(View.VISIBLE);
			activity.transactionsList.setVisibility(View.GONE);
		}
		else {
			activity.emptyView.setVisibility(View.GONE);
			activity.transactionsList.setVisibility(View.GONE);
			activity.historyList.setVisibility(View.VISIBLE);
		}
	
		activity.transactionsContent.setVisibility(View.GONE);
		activity.historyContent.setVisibility(View.VISIBLE);
		activity.applyRippleStyle(activity.historyTab, "#F3E5F5", "#E1BEE7", 8, 0, "#FFFFFF");
		activity.applyRippleStyle(activity.transactionsTab, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
		activity.showProgress(true, "Loading Transections...");
		activity.tabTask = new OtherTabTimerTask(this);
		activity.tabTimer.schedule( activity.tabTask, 200);
	}
 
}
