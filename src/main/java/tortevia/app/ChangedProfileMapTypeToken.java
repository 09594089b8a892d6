/*
 * Subclassing keeps the generic map type at runtime, so getValue yields HashMap<String, Object>;
 * UserProfileChildListener uses it for changed children.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedProfileMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final UserProfileChildListener parent;

ChangedProfileMapTypeToken(UserProfileChildListener parent) {
this.parent = parent;
}
	
}
