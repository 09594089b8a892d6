/*
 * Type token that lets AutoaddmoneyCodeListener.onChildAdded decode a code child into a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AutoaddmoneyCodeAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AutoaddmoneyCodeListener listener;
	
	AutoaddmoneyCodeAddedType(final AutoaddmoneyCodeListener listener) {
		super();
		this.listener = listener;
	}
}
