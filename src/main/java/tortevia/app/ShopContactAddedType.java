/*
 * Concrete subclass that lets Firebase getValue decode a snapshot as HashMap<String, Object>; it
 * stores the ShopChildEventListener that created it.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ShopContactAddedType extends GenericTypeIndicator<HashMap<String, Object>> { 
			final ShopChildEventListener owner;
			ShopContactAddedType(ShopChildEventListener owner) { super(); this.owner = owner; }
		}
