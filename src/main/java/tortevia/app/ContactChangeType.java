package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ContactChangeType extends GenericTypeIndicator<HashMap<String, Object>> { 
			final ShopChildEventListener owner;
			ContactChangeType(ShopChildEventListener owner) { super(); this.owner = owner; }
		}
