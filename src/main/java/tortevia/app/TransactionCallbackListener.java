/*
 * Response callback for a request made by TranxviewActivity. Either outcome hides the progress
 * indicator. Only success goes on to start one-time reads of addMoneyReference and
 * withdrawReference through TransactionCountListener and HistoryCountListener.
 */
package tortevia.app;

import java.util.HashMap;

class TransactionCallbackListener implements ResponseCallback {
final TranxviewActivity activity;
TransactionCallbackListener(TranxviewActivity activity) {
this.activity = activity;
}

	  @Override
	  public void onSuccess( String endpoint,  String response, HashMap<String, Object> headers) {
		
		activity.showProgress(false, "Loading Transections...");
		activity.addMoneyReference.addListenerForSingleValueEvent(new TransactionCountListener(this));
		
		activity.withdrawReference.addListenerForSingleValueEvent(new HistoryCountListener(this));
		
	  }

	  @Override
	  public void onFailure(String endpoint, String error) {
			
			activity.showProgress(false, "Loading Transections...");
	  }
	}
