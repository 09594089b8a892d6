/*
 * Type token that makes Firebase decode a snapshot from StaticeChildListener's changed callback as
 * a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class StaticeChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final StaticeChildListener outer;
StaticeChangedTypeToken(StaticeChildListener outer) {
super();
this.outer = outer;
}

		}
