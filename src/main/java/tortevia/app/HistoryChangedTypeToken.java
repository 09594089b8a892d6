/*
 * Type token that makes Firebase decode a snapshot from HistoryChildListener's changed callback as
 * a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HistoryChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final HistoryChildListener outer;
HistoryChangedTypeToken(HistoryChildListener outer) {
super();
this.outer = outer;
}

		}
