/*
 * Type token created in AutoaddmoneyCodeListener.onChildChanged to decode a changed child into a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AutoaddmoneyCodeChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AutoaddmoneyCodeListener listener;
	
	AutoaddmoneyCodeChangedType(final AutoaddmoneyCodeListener listener) {
		super();
		this.listener = listener;
	}
}
