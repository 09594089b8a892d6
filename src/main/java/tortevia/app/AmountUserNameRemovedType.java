package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token that lets AmountUserNameListener.onChildRemoved decode a removed child into a
 * String-to-Object HashMap.
 */
class AmountUserNameRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AmountUserNameListener listener;
	
	AmountUserNameRemovedType(final AmountUserNameListener listener) {
		super();
		this.listener = listener;
	}
}
