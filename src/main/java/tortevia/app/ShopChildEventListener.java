/*
 * Listens to child events on a Realtime Database location for the shop screen. For each added
 * child it reads the value as a string-keyed map and copies its tg and wp entries into the
 * activity's selectedKey and selectedValue; selectedValue is the link OpenShopLinkClickListener
 * opens. With several children, the last one added wins. Change, removal and cancellation read
 * data but alter no state, and moves are ignored.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ShopChildEventListener implements ChildEventListener { 
		final ShopActivity activity;
		ShopChildEventListener(ShopActivity activity) { this.activity = activity; }
		@Override public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
			ShopContactAddedType addedType = new ShopContactAddedType(this);
			String key = dataSnapshot.getKey();
			HashMap<String, Object> addedValue = dataSnapshot.getValue(addedType);
			// A child without tg or wp makes get return null and toString throw here, before
			// selectedValue is updated.
			activity.selectedKey = addedValue.get("tg").toString();
			activity.selectedValue = addedValue.get("wp").toString();
		}
		@Override public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
			ShopContactChangedType changedType = new ShopContactChangedType(this);
			String key = dataSnapshot.getKey();
			HashMap<String, Object> changedValue = dataSnapshot.getValue(changedType);
		}
		@Override public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) { }
		@Override public void onChildRemoved(DataSnapshot dataSnapshot) {
			ShopContactRemovedType removedType = new ShopContactRemovedType(this);
			String key = dataSnapshot.getKey();
			HashMap<String, Object> removedValue = dataSnapshot.getValue(removedType);
		}
		@Override public void onCancelled(DatabaseError databaseError) {
			int errorCode = databaseError.getCode();
			String errorMessage = databaseError.getMessage();
		}
}
