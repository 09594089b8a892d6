/*
 * Keeps the activity's userName, userMobile and userAdml in step with the signed-in user's profile
 * child, the same way for additions, changes and removals. A removal snapshot carries the data the
 * child had before deletion, so removing the profile re-applies its last values rather than
 * clearing them. Other children are decoded but left alone.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Scans profile children and acts only on the one whose key equals the signed-in user's uid. It
 * copies Name into userName, Mobile into userMobile and Adml into userAdml.
 */
class UserProfileChildListener implements ChildEventListener {
	


	final ShohanAutoaddActivity activity;

	UserProfileChildListener(ShohanAutoaddActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ProfileMapTypeToken(this);
		String key = dataSnapshot.getKey();
		HashMap<String, Object> childValue = dataSnapshot.getValue(_ind);
		// Requires a signed-in user: a null getCurrentUser throws NullPointerException here, for
		// every child, not just the matching one.
		if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
			// Name, Mobile and Adml must all exist; a missing one throws on toString after earlier
			// fields are set, e.g. no Mobile leaves userName new and userMobile old. Numbers
			// stored in Firebase arrive as Long, so 5 becomes "5".
			activity.userName = childValue.get("Name").toString();
			activity.userMobile = childValue.get("Mobile").toString();
			activity.userAdml = childValue.get("Adml").toString();
		}
	}

	@Override
	public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChangedProfileMapTypeToken(this);
		String key = dataSnapshot.getKey();
		HashMap<String, Object> childValue = dataSnapshot.getValue(_ind);
		if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
			activity.userName = childValue.get("Name").toString();
			activity.userMobile = childValue.get("Mobile").toString();
			activity.userAdml = childValue.get("Adml").toString();
		}
	}

	@Override
	public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

	}

	@Override
	public void onChildRemoved(DataSnapshot dataSnapshot) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new RemovedProfileMapTypeToken(this);
		String key = dataSnapshot.getKey();
		HashMap<String, Object> childValue = dataSnapshot.getValue(_ind);
		if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
			activity.userName = childValue.get("Name").toString();
			activity.userMobile = childValue.get("Mobile").toString();
			activity.userAdml = childValue.get("Adml").toString();
		}
	}

	@Override
	public void onCancelled(DatabaseError databaseError) {
		int errorCode = databaseError.getCode();
		String errorMessage = databaseError.getMessage();
	}

}
