/*
 * Type token whose generic supertype lets getValue produce HashMap<String, Object>; the stored
 * listener is never read.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AutoaddmoneyCodeByEmailRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AutoaddmoneyCodeByEmailListener listener;
	
	AutoaddmoneyCodeByEmailRemovedType(final AutoaddmoneyCodeByEmailListener listener) {
		super();
		this.listener = listener;
	}
}
