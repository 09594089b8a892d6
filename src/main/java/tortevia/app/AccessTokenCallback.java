/*
 * Parses a JSON response and stores its access_token string in the activity's adminToken. Without
 * that key, adminToken gets a fixed error text instead, and a rejection leaves adminToken
 * unchanged.
 */
package tortevia.app;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class AccessTokenCallback
    implements StatusCallback
{
	final WithdrawActivity activity;

	AccessTokenCallback(WithdrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAccepted(String result)
	{
		// Gson throws here if the result is not valid JSON or is not a JSON object.
		JsonObject json = JsonParser.parseString(result).getAsJsonObject();
		if (json.has("access_token"))
		{
			activity.adminToken = json.get("access_token").getAsString();
		}
		else
		{
			activity.adminToken = "error getting accessToken"; 
		}
	}

	@Override
	public void onRejected(String result)
	{

	}

}
