/*
 * Subclass carrying the HashMap<String, Object> type argument for Firebase getValue, plus a
 * reference to the ShopChildEventListener that built it.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ShopContactRemovedType extends GenericTypeIndicator<HashMap<String, Object>> { 
			final ShopChildEventListener owner;
			ShopContactRemovedType(ShopChildEventListener owner) { super(); this.owner = owner; }
		}
