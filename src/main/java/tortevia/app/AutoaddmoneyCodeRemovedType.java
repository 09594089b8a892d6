/*
 * Type token created in AutoaddmoneyCodeListener.onChildRemoved to decode a removed child into a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AutoaddmoneyCodeRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AutoaddmoneyCodeListener listener;
	
	AutoaddmoneyCodeRemovedType(final AutoaddmoneyCodeListener listener) {
		super();
		this.listener = listener;
	}
}
