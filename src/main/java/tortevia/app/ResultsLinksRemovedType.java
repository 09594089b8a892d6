/*
 * Concrete GenericTypeIndicator subclass giving Firebase the HashMap<String, Object> target type,
 * bound to its ResultsChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ResultsLinksRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final ResultsChildListener parent;

	
	ResultsLinksRemovedType(ResultsChildListener parent) {
		this.parent = parent;
	}
}
