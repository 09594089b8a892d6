package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedValueType2 extends GenericTypeIndicator<HashMap<String, Object>> { 
			final ShopChildEventListener owner;
			RemovedValueType2(ShopChildEventListener owner) { super(); this.owner = owner; }
		}
