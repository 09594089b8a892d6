/*
 * Listens to child events on an add-money node and copies each added child into the activity's
 * addMoneyItems list, which addMoneyList displays. Every callback decodes its snapshot through its
 * own type token. Only additions alter the list; change, removal, move and cancel callbacks leave
 * it as it is.
 */
package tortevia.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class TransactionChildListener implements ChildEventListener {
final TranxviewActivity activity;
TransactionChildListener(TranxviewActivity activity) {
this.activity = activity;
}

	
		   @Override
		   public void onChildAdded(DataSnapshot _param1, String _param2) {
				TransactionAddedTypeToken _ind = new TransactionAddedTypeToken(this);
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Inserting at index 0 reverses the delivery order, so the child delivered last
				// shows at the top. Children A, B, C display as C, B, A.
				activity.addMoneyItems.add(0, _childValue);
				// A new TransactionAdapter is built over the shared list on every addition.
				activity.addMoneyList.setAdapter(new TransactionAdapter(activity, activity.addMoneyItems));
				((BaseAdapter)activity.addMoneyList.getAdapter()).notifyDataSetChanged();
			}
			   @Override
			   public void onChildChanged(DataSnapshot _param1, String _param2) {
				TransactionChangedTypeToken _ind = new TransactionChangedTypeToken(this);
				final String _childKey = _param1.getKey();
				 final HashMap<String, Object> _childValue = _param1.getValue(_ind);

			}
			
			   @Override
			   public void onChildMoved(DataSnapshot _param1, String _param2) {
			}
			 
			   @Override
			   public void onChildRemoved(DataSnapshot _param1) {
				TransactionRemovedTypeToken _ind = new TransactionRemovedTypeToken(this);
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);

					}
									 
			  @Override
			  public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();

			  }
			
}
