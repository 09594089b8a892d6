/*
 * Type token that makes Firebase decode a snapshot from TransactionChildListener's added callback
 * as a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class TransactionAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final TransactionChildListener outer;
TransactionAddedTypeToken(TransactionChildListener outer) {
super();
this.outer = outer;
}

	}
