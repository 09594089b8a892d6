package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ContactRemoveType extends GenericTypeIndicator<HashMap<String, Object>> { 
			final ShopChildEventListener owner;
			ContactRemoveType(ShopChildEventListener owner) { super(); this.owner = owner; }
		}
