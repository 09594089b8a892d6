/*
 * Its generic superclass tells Firebase to decode each history child into a HashMap of string keys
 * to values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HistoryTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>{
				final HistoryCountListener owner;

				HistoryTypeIndicator(HistoryCountListener owner){
					super();
					this.owner = owner;
				}
			}
