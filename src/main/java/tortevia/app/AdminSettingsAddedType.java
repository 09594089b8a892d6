/*
 * Type token that lets AdminSettingsListener.onChildAdded decode a database child into a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminSettingsAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AdminSettingsListener listener;
	
	AdminSettingsAddedType(final AdminSettingsListener listener) {
		super();
		this.listener = listener;
	}
}
