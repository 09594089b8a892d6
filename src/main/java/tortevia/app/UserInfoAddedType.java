/*
 * Type token that lets UserInfoListener.onChildAdded decode a user child into a String-to-Object
 * HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserInfoAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final UserInfoListener listener;
	
	UserInfoAddedType(final UserInfoListener listener) {
		super();
		this.listener = listener;
	}
}
