/*
 * Its generic superclass lets Firebase decode each transaction child into a HashMap of string keys
 * to values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class TransactionTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>{
				final TransactionCountListener owner;

				TransactionTypeIndicator(TransactionCountListener owner){
					super();
					this.owner = owner;
				}
			}
