/*
 * Firebase type token that lets DataSnapshot.getValue return HashMap<String, Object>;
 * ShohanChildListener uses it for changed children.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedChildMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final ShohanChildListener parent;

	ChangedChildMapTypeToken(ShohanChildListener parent) {
		this.parent = parent;
	}
}
