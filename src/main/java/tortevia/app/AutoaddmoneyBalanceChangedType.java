/*
 * Type token created in AutoaddmoneyBalanceListener.onChildChanged to decode a changed child into
 * a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AutoaddmoneyBalanceChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AutoaddmoneyBalanceListener listener;
	
	AutoaddmoneyBalanceChangedType(final AutoaddmoneyBalanceListener listener) {
		super();
		this.listener = listener;
	}
}
