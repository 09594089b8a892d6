/*
 * Listens to child events on a withdraw-history node and copies each added child into the
 * activity's withdrawItems list, which withdrawList displays. Every callback decodes its snapshot
 * through its own type token. Only additions alter the list; change, removal, move and cancel
 * callbacks leave it as it is.
 */
package tortevia.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class HistoryChildListener implements ChildEventListener {
final TranxviewActivity activity;
HistoryChildListener(TranxviewActivity activity) {
this.activity = activity;
}

	
		   @Override
		   public void onChildAdded(DataSnapshot _param1, String _param2) {
				HistoryAddedTypeToken _ind = new HistoryAddedTypeToken(this);
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Inserting at index 0 reverses the delivery order, so the child delivered last
				// shows at the top. Children A, B, C display as C, B, A.
				activity.withdrawItems.add(0, _childValue);
				// A new ReceivedMoneyAdapter is built over the shared list on every addition.
				activity.withdrawList.setAdapter(new ReceivedMoneyAdapter(activity, activity.withdrawItems));
				((BaseAdapter)activity.withdrawList.getAdapter()).notifyDataSetChanged();
			}
			   @Override
			   public void onChildChanged(DataSnapshot _param1, String _param2) {
				HistoryChangedTypeToken _ind = new HistoryChangedTypeToken(this);
				final String _childKey = _param1.getKey();
				 final HashMap<String, Object> _childValue = _param1.getValue(_ind);

			}
			
			   @Override
			   public void onChildMoved(DataSnapshot _param1, String _param2) {
			}
			 
			   @Override
			   public void onChildRemoved(DataSnapshot _param1) {
				HistoryRemovedTypeToken _ind = new HistoryRemovedTypeToken(this);
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);

					}
									 
			  @Override
			  public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();

			  }
			
}
