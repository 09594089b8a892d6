/*
 * Type token that lets Firebase getValue return a snapshot as HashMap<String, Object> for
 * ResultsChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ResultsLinksAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final ResultsChildListener parent;

	
	ResultsLinksAddedType(ResultsChildListener parent) {
		this.parent = parent;
	}
}
