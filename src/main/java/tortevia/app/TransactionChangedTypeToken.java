/*
 * Type token that makes Firebase decode a snapshot from TransactionChildListener's changed
 * callback as a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class TransactionChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final TransactionChildListener outer;
TransactionChangedTypeToken(TransactionChildListener outer) {
super();
this.outer = outer;
}

		}
