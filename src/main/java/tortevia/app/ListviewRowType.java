/*
 * Type token that lets ListviewValueListener read each child as HashMap<String, Object>. The
 * listener field is only stored.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListviewRowType extends GenericTypeIndicator<HashMap<String, Object>> {
	final ListviewValueListener listener;
	ListviewRowType(ListviewValueListener listener) {
		super();
		this.listener = listener;
	}
}
