/*
 * Type token that lets AutoaddmoneyBalanceListener.onChildAdded decode each user child into a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AutoaddmoneyBalanceAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AutoaddmoneyBalanceListener listener;
	
	AutoaddmoneyBalanceAddedType(final AutoaddmoneyBalanceListener listener) {
		super();
		this.listener = listener;
	}
}
