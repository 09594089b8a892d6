/*
 * Type token that makes Firebase decode a snapshot from HistoryChildListener's removed callback as
 * a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HistoryRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final HistoryChildListener outer;
HistoryRemovedTypeToken(HistoryChildListener outer) {
super();
this.outer = outer;
}

		}
