/*
 * Type token that lets Firebase read an added child as HashMap<String, Object>. The listener field
 * is only stored.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListviewSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
	final ListviewChildEventListener listener;
	ListviewSnapshotType(ListviewChildEventListener listener) {
		super();
		this.listener = listener;
	}
}
