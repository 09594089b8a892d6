/*
 * Type token that lets Firebase getValue return a changed snapshot as HashMap<String, Object> for
 * ResultsChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ResultsLinksChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final ResultsChildListener parent;

	
	ResultsLinksChangedType(ResultsChildListener parent) {
		this.parent = parent;
	}
}
