/*
 * Type token that makes Firebase decode a snapshot from StaticeChildListener's added callback as a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class StaticeAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final StaticeChildListener outer;
StaticeAddedTypeToken(StaticeChildListener outer) {
super();
this.outer = outer;
}

	}
