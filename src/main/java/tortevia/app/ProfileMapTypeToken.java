/*
 * Firebase type token so DataSnapshot.getValue returns HashMap<String, Object>;
 * UserProfileChildListener uses it for added children.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ProfileMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final UserProfileChildListener parent;

	ProfileMapTypeToken(UserProfileChildListener parent) {
		this.parent = parent;
	}
	
	
}
