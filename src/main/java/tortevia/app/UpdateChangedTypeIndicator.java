/*
 * Carries an UpdateChildListener reference and no logic of its own; decoding through it yields
 * String keys mapped to plain Object values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * A subclass, so Firebase sees the HashMap<String, Object> type at runtime.
 */
class UpdateChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>{
				final UpdateChildListener owner;

				UpdateChangedTypeIndicator(UpdateChildListener owner){
					super();
					this.owner = owner;
				}
			}
