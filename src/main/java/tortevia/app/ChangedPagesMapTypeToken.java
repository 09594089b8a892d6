package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Typed token so changed-list children convert to HashMap<String, Object> despite erasure.
 */
class ChangedPagesMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChangedPagesValueListener parent;

	ChangedPagesMapTypeToken(ChangedPagesValueListener parent) {
	this.parent = parent;
	}
    	}
