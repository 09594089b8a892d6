/*
 * Type token that lets AdminSettingsListener.onChildChanged decode a database child into a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminSettingsChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AdminSettingsListener listener;
	
	AdminSettingsChangedType(final AdminSettingsListener listener) {
		super();
		this.listener = listener;
	}
}
