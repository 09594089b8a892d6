/*
 * Type token that lets UserInfoListener.onChildChanged decode a user child into a String-to-Object
 * HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserInfoChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final UserInfoListener listener;
	
	UserInfoChangedType(final UserInfoListener listener) {
		super();
		this.listener = listener;
	}
}
