/*
 * Type token passed to getValue by AutoaddHistoryChangedListener; only its generic supertype
 * matters, and the parent reference is stored, never read.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Typed token so changed-list children convert to HashMap<String, Object> despite erasure.
 */
class AutoaddHistoryChangedMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final AutoaddHistoryChangedListener parent;

	AutoaddHistoryChangedMapTypeToken(AutoaddHistoryChangedListener parent) {
	this.parent = parent;
	}
    	}
