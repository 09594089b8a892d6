/*
 * Type token that lets AmountUserNameListener.onChildChanged decode a database child into a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AmountUserNameChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AmountUserNameListener listener;
	
	AmountUserNameChangedType(final AmountUserNameListener listener) {
		super();
		this.listener = listener;
	}
}
