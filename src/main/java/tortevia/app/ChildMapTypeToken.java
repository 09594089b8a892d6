/*
 * Firebase type token so DataSnapshot.getValue returns HashMap<String, Object>;
 * ShohanChildListener uses it for each added child.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final ShohanChildListener parent;

ChildMapTypeToken(ShohanChildListener parent) {
this.parent = parent;
}

	}
