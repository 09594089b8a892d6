/*
 * Parses an accepted response as a JSON object and stores its access_token string on the activity;
 * if that key is absent it stores a fixed error text instead, and a rejection changes nothing.
 */
package tortevia.app;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class AddmoneyTokenCallback implements StatusCallback { 
		final AddmoneyActivity activity;
		AddmoneyTokenCallback(AddmoneyActivity activity) { this.activity = activity; }
		@Override public void onAccepted(String result) {
			JsonObject jobj = JsonParser.parseString(result).getAsJsonObject();
			if (jobj.has("access_token")) {
				activity.accessToken = jobj.get("access_token").getAsString();
			} else {
				activity.accessToken = "error getting accessToken";
			}
		}
		@Override public void onRejected(String error) {
		}
	}
