/*
 * Gson TypeToken subclass that keeps the HashMap<String, Object> type available at runtime for
 * deserialization.
 */
package tortevia.app;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringObjectMapToken
    extends TypeToken<HashMap<String, Object>>
{
	final WithdrawActivity activity;

	StringObjectMapToken(WithdrawActivity activity)
	{
		this.activity = activity;
	}
}
