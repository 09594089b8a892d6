/*
 * Type token that lets Firebase decode each history record as HashMap<String, Object>; subclassing
 * keeps the generic type that erasure would otherwise drop.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ValueTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final ResultsValueListener parent;

	
	ValueTypeIndicator(ResultsValueListener parent) {
		this.parent = parent;
	}
}
