/*
 * Type token that lets AutoaddmoneyCodeByEmailListener.onChildAdded decode a redemption child into
 * a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AutoaddmoneyCodeByEmailAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AutoaddmoneyCodeByEmailListener listener;
	
	AutoaddmoneyCodeByEmailAddedType(final AutoaddmoneyCodeByEmailListener listener) {
		super();
		this.listener = listener;
	}
}
