/*
 * Type token that lets AmountUserNameListener.onChildAdded decode a database child into a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AmountUserNameAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AmountUserNameListener listener;
	
	AmountUserNameAddedType(final AmountUserNameListener listener) {
		super();
		this.listener = listener;
	}
}
