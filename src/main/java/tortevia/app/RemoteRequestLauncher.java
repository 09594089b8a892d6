/*
 * Builds a body of the form {"message": {token or topic, "data": ...}} and posts it as JSON
 * through OkHttp's asynchronous enqueue on the client from TokenFetcher.client(). The outcome is
 * reported through ResultCallback. OkHttp runs these callbacks on a background thread, so a caller
 * must switch to the UI thread before touching views.
 */
package tortevia.app;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends one FCM HTTP v1 message (the caller's data) to a topic, or to a device token when one is
 * given, with the bearer access token; the outcome goes to the ResultCallback.
 */
public class RemoteRequestLauncher {

    public static void startRequest(HashMap<String, Object> data, String topic, String token, String projectId, String accessToken, final ResultCallback callback) {
        JsonObject message = new JsonObject();
        // A non-empty token takes priority. Example: a null or empty token with topic "news" sends
        // to the topic "news".
        if (token != null && !token.isEmpty()) {
            message.addProperty("token", token);
        } else {
            message.addProperty("topic", topic);
        }
        // Gson serializes the map as a JSON object, keeping each map key as a field name.
        message.add("data", new Gson().toJsonTree(data));
        JsonObject body = new JsonObject();
        body.add("message", message);
        try {
            Request request = new Request.Builder()
                    .url("https://fcm.googleapis.com/v1/projects/" + projectId + "/messages:send")
                    .header("Authorization", "Bearer " + accessToken)
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .build();
            TokenFetcher.client().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read as text before the status check, so error responses also
                    // pass their body text along.
                    String result = response.body().string();
                    if (response.isSuccessful()) {
                        callback.onSuccess(result);
                    } else {
                        // A non-success status is reported as the code, a space and the body, for
                        // example "401 " followed by the server's text.
                        callback.onFailure(response.code() + " " + result);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while the request is built, such as an invalid URL from a bad
            // projectId, go to onFailure instead of propagating.
            callback.onFailure(String.valueOf(e));
        }
    }
}
