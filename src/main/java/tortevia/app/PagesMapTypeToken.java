package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

	/**
	 * Typed token so each history child converts to HashMap<String, Object> despite erasure.
	 */
	class PagesMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final PagesValueListener parent;

	PagesMapTypeToken(PagesValueListener parent) {
	this.parent = parent;
	}
    	}
