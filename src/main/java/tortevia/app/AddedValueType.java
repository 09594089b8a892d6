package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedValueType extends GenericTypeIndicator<HashMap<String, Object>> { 
			final ShopChildEventListener owner;
			AddedValueType(ShopChildEventListener owner) { super(); this.owner = owner; }
		}
