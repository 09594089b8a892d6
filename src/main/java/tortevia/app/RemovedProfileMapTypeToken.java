/*
 * Firebase type token so DataSnapshot.getValue returns HashMap<String, Object>;
 * UserProfileChildListener uses it for each removed child.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedProfileMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final UserProfileChildListener parent;

	RemovedProfileMapTypeToken(UserProfileChildListener parent) {
		this.parent = parent;
	}
	
}
