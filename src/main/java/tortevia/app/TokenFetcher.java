/*
 * fetchToken builds and signs the assertion on the caller's thread, then the HTTP exchange
 * completes on OkHttp's callback thread, so StatusCallback may run off the main thread. Any
 * failure before the request is queued, from a missing JSON field to an unreadable key, falls into
 * the catch and goes to onRejected.
 */
package tortevia.app;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gets an OAuth2 access token for FCM from a service-account JSON: a JWT signed RS256 with the
 * account's private key, posted to the account's token_uri as a JWT-bearer grant. The answer body
 * goes to onAccepted, any error to onRejected.
 */
public class TokenFetcher {

    static final String SCOPE = "https://www.googleapis.com/auth/firebase.messaging";

    public static void fetchToken(InputStream serviceAccount, final StatusCallback callback) {
        try {
            // The JSON must hold token_uri, client_email and private_key; if one is missing,
            // toString throws and control ends in the catch.
            HashMap<String, Object> account = new Gson().fromJson(ToastHelper.readStream(serviceAccount), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            String tokenUri = account.get("token_uri").toString();
            long now = System.currentTimeMillis() / 1000;
            JsonObject claims = new JsonObject();
            claims.addProperty("iss", account.get("client_email").toString());
            claims.addProperty("scope", SCOPE);
            claims.addProperty("aud", tokenUri);
            claims.addProperty("iat", now);
            // Times are in seconds, not milliseconds, as JWT requires; with an iat of 1000, the
            // assertion expires at 4600, one hour later.
            claims.addProperty("exp", now + 3600);
            String unsigned = encode("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes("UTF-8")) + "." + encode(claims.toString().getBytes("UTF-8"));
            // Removes the PEM BEGIN and END lines and all whitespace, including newlines, leaving
            // only the base64 body.
            String pem = account.get("private_key").toString().replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            Signature signature = Signature.getInstance("SHA256withRSA");
            // PKCS8EncodedKeySpec accepts only PKCS#8 keys, so a PKCS#1 key fails here and is
            // reported through the catch.
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT))));
            signature.update(unsigned.getBytes("UTF-8"));
            String jwt = unsigned + "." + encode(signature.sign());
            Request request = new Request.Builder().url(tokenUri).post(new FormBody.Builder()
                    .add("grant_type", "urn:ietf:params:oauth:grant-type:jwt-bearer")
                    .add("assertion", jwt).build()).build();
            client().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onRejected(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read before the status check so that error responses also pass
                    // their text on. An error becomes the code plus the body, as in 400 followed
                    // by the JSON.
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        callback.onAccepted(body);
                    } else {
                        callback.onRejected(response.code() + " " + body);
                    }
                }
            });
        } catch (Exception e) {
            callback.onRejected(String.valueOf(e));
        }
    }

    /** The app's OkHttp client, ApiClient's. */
    static OkHttpClient client() {
        return ApiClient.getInstance().buildClient();
    }

    private static String encode(byte[] bytes) {
        // JWT needs base64url without padding or line breaks, hence these three flags.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
