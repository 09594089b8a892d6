/*
 * Type token that makes Firebase decode a snapshot from TransactionChildListener's removed
 * callback as a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class TransactionRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final TransactionChildListener outer;
TransactionRemovedTypeToken(TransactionChildListener outer) {
super();
this.outer = outer;
}

		}
