package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token that lets UserInfoListener.onChildRemoved decode a removed child into a
 * String-to-Object HashMap.
 */
class UserInfoRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final UserInfoListener listener;
	
	UserInfoRemovedType(final UserInfoListener listener) {
		super();
		this.listener = listener;
	}
}
