/*
 * Firebase type indicator that lets DataSnapshot.getValue return a child as HashMap<String,
 * Object>; the owner listener is only stored.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> { 
			final OngoingMatchChildListener owner;
			ChildAddedTypeToken(OngoingMatchChildListener owner) { super(); this.owner = owner; }
		}
