package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedValueType2 extends GenericTypeIndicator<HashMap<String, Object>> { 
			final ShopChildEventListener owner;
			ChangedValueType2(ShopChildEventListener owner) { super(); this.owner = owner; }
		}
