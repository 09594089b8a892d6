/*
 * Type token that makes Firebase decode a snapshot from StaticeChildListener's removed callback as
 * a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class StaticeRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final StaticeChildListener outer;
StaticeRemovedTypeToken(StaticeChildListener outer) {
super();
this.outer = outer;
}

		}
