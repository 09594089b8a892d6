/*
 * Type token that lets AdminSettingsListener.onChildRemoved decode a removed child into a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminSettingsRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final AdminSettingsListener listener;
	
	AdminSettingsRemovedType(final AdminSettingsListener listener) {
		super();
		this.listener = listener;
	}
}
