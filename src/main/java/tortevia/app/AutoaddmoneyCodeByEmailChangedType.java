/*
 * Type token whose generic supertype lets getValue produce HashMap<String, Object>; the listener
 * reference is stored only.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AutoaddmoneyCodeByEmailChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AutoaddmoneyCodeByEmailListener listener;
	
	AutoaddmoneyCodeByEmailChangedType(final AutoaddmoneyCodeByEmailListener listener) {
		super();
		this.listener = listener;
	}
}
