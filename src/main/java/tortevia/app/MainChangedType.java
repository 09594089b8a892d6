/*
 * Type token that lets Firebase read a changed child as HashMap<String, Object> for
 * MainChildEventListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final MainChildEventListener host;
	MainChangedType(MainChildEventListener host) {
		super();
		this.host = host;
	}
}
