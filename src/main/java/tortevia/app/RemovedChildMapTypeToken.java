/*
 * Firebase type token so DataSnapshot.getValue returns HashMap<String, Object>;
 * ShohanChildListener uses it for removed children.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedChildMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final ShohanChildListener parent;

RemovedChildMapTypeToken(ShohanChildListener parent) {
this.parent = parent;
}
	
}
