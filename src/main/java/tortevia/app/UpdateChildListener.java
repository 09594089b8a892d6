/*
 * Watches child events on a database reference for an UpdateActivity and acts only on additions.
 * When a child keyed DOE_UPDATE with a version entry is added, the version string is stored in
 * versionCode and shown along with the new entry. The changed, moved, removed and cancelled
 * callbacks leave the activity untouched.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class UpdateChildListener implements ChildEventListener{
			final UpdateActivity activity;

			UpdateChildListener(UpdateActivity activity){
				this.activity = activity;
			}

			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				final UpdateAddedTypeIndicator _ind = new UpdateAddedTypeIndicator(this);
				// Firebase calls onChildAdded once for each existing child when the listener is
				// attached, then again for each later addition, so the update child is picked up
				// either way.
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("DOE_UPDATE")) {
					// Children with other keys, or without a version entry, change nothing.
					if (_childValue.containsKey("version")) {
						activity.versionCode = _childValue.get("version").toString();
						activity.statusText.setText("New Version :".concat(_childValue.get("version").toString()));
						// The new entry is read without a containsKey check, so an update child
						// that has version must also have new.
						activity.messageText.setText("Updated on : ".concat(_childValue.get("new").toString()));
					}
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				final UpdateChangedTypeIndicator _ind = new UpdateChangedTypeIndicator(this);
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}

			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {}

			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				final UpdateRemovedTypeIndicator _ind = new UpdateRemovedTypeIndicator(this);
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		}
