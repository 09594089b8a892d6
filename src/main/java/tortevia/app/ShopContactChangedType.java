/*
 * Gives Firebase getValue the HashMap<String, Object> target through a concrete subclass; the
 * owner field holds its ShopChildEventListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ShopContactChangedType extends GenericTypeIndicator<HashMap<String, Object>> { 
			final ShopChildEventListener owner;
			ShopContactChangedType(ShopChildEventListener owner) { super(); this.owner = owner; }
		}
