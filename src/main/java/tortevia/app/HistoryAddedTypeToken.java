/*
 * Type token that makes Firebase decode a snapshot from HistoryChildListener's added callback as a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HistoryAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final HistoryChildListener outer;
HistoryAddedTypeToken(HistoryChildListener outer) {
super();
this.outer = outer;
}

	}
