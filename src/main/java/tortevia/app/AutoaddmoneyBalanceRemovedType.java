/*
 * Type token created in AutoaddmoneyBalanceListener.onChildRemoved to decode a removed child into
 * a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AutoaddmoneyBalanceRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AutoaddmoneyBalanceListener listener;
	
	AutoaddmoneyBalanceRemovedType(final AutoaddmoneyBalanceListener listener) {
		super();
		this.listener = listener;
	}
}
