/*
 * Gson TypeToken for HashMap<String, Object>, letting AddmoneyActivity parse JSON into a generic
 * string-keyed map.
 */
package tortevia.app;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
	
	final AddmoneyActivity holder;
	
	HashMapTypeToken(final AddmoneyActivity holder) {
		super();
		this.holder = holder;
	}
}
