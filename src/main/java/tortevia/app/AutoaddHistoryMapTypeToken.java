/*
 * Type token handed to getValue by AutoaddHistoryListener; the parent reference is stored, and
 * only the generic supertype drives conversion.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

	/**
	 * Typed token so each history child converts to HashMap<String, Object> despite erasure.
	 */
	class AutoaddHistoryMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final AutoaddHistoryListener parent;

	AutoaddHistoryMapTypeToken(AutoaddHistoryListener parent) {
	this.parent = parent;
	}
    	}
