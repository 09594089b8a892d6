package tortevia.app;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
	
	final TokenHolder holder;
	
	HashMapTypeToken(final TokenHolder holder) {
		super();
		this.holder = holder;
	}
}
