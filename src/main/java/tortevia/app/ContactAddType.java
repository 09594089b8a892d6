package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ContactAddType extends GenericTypeIndicator<HashMap<String, Object>> { 
			final ShopChildEventListener owner;
			ContactAddType(ShopChildEventListener owner) { super(); this.owner = owner; }
		}
