/*
 * Watches a node's children for StaticeShohanActivity. Whenever a child is added or changed, it
 * starts a one-time read of playerListRef that rebuilds the whole player list. The reload reads
 * all of playerListRef rather than only the one child. Removal, move and cancel callbacks decode
 * or read their arguments and change nothing.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class StaticeChildListener implements ChildEventListener {
final StaticeShohanActivity activity;
StaticeChildListener(StaticeShohanActivity activity) {
this.activity = activity;
}

	
		   @Override
		   public void onChildAdded(DataSnapshot _param1, String _param2) {
				StaticeAddedTypeToken _ind = new StaticeAddedTypeToken(this);
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Each added child starts its own full read. Existing children are reported as
				// added when the listener attaches, so a node with three children triggers three
				// reloads.
				activity.playerListRef.addListenerForSingleValueEvent(new PlayerListLoader(this));}
			   @Override
			   public void onChildChanged(DataSnapshot _param1, String _param2) {
				StaticeChangedTypeToken _ind = new StaticeChangedTypeToken(this);
				final String _childKey = _param1.getKey();
				 final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Changes go through PlayerListChangedLoader, which leaves the loading bar as it
				// is on a cancelled read.
				activity.playerListRef.addListenerForSingleValueEvent(new PlayerListChangedLoader(this));}
			
			   @Override
			   public void onChildMoved(DataSnapshot _param1, String _param2) {
			   }
			 
			   @Override
			   public void onChildRemoved(DataSnapshot _param1) {
				StaticeRemovedTypeToken _ind = new StaticeRemovedTypeToken(this);
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
									  }
									 
			  @Override
			  public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
		
			  }
			
}
