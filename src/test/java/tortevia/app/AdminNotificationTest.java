/*
 * Checks the admin push path against the local mock server that Host runs. TokenFetcher reads the
 * service account asset, posts a signed JWT to /token and reports through StatusCallback.
 * RemoteRequestLauncher posts an FCM v1 message with a bearer token and reports through
 * ResultCallback. Both are asynchronous, so the helpers block on a latch until a callback fires.
 * The tests then inspect the recorded request.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The admin push: an access token for the service account, then the FCM message, both answered by the local server. */
@RunWith(RobolectricTestRunner.class)
public class AdminNotificationTest {
    /**
     * A one-slot holder that the callbacks fill with the side that fired (accepted, rejected, sent
     * or failed) followed by the body. A single string check then tells both apart.
     */
    final String[] outcome = new String[1];
    /**
     * Counted down by whichever callback fires. It is created again for every test.
     */
    CountDownLatch done;

    @Before
    public void setUp() throws Exception {
        Host.start();
        done = new CountDownLatch(1);
    }

    /**
     * Parses the same service-account.json asset that TokenFetcher reads, so the checks compare
     * against its real client_email, token_uri and private key.
     */
    static JsonObject account() throws Exception {
        return JsonParser.parseString(ToastHelper.readStream(RuntimeEnvironment.getApplication().getAssets().open("service-account.json"))).getAsJsonObject();
    }

    void fetchToken() throws Exception {
        TokenFetcher.fetchToken(RuntimeEnvironment.getApplication().getAssets().open("service-account.json"), new StatusCallback() {
            @Override
            public void onAccepted(String body) {
                outcome[0] = "accepted " + body;
                done.countDown();
            }

            @Override
            public void onRejected(String error) {
                outcome[0] = "rejected " + error;
                done.countDown();
            }
        });
        // Waits at most 5 seconds, so a callback that never fires fails the test instead of
        // hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    void send() throws Exception {
        HashMap<String, Object> data = new HashMap<>();
        data.put("title", "New Withdraw Request");
        data.put("body", "Amount 30");
        // Arguments as this test uses them: topic Admin, an empty third argument, project
        // tortevia-app for the URL path, and test-token as the bearer.
        RemoteRequestLauncher.startRequest(data, "Admin", "", "tortevia-app", "test-token", new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                outcome[0] = "sent " + result;
                done.countDown();
            }

            @Override
            public void onFailure(String error) {
                outcome[0] = "failed " + error;
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /**
     * Splits the JWT on dots and decodes one base64url segment as JSON. Index 0 gives the header
     * and index 1 the claims.
     */
    static JsonObject part(String jwt, int index) {
        return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[index]), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void tokenRequestCarriesJwtSignedByTheAccount() throws Exception {
        fetchToken();
        // The mock server's body reaches onAccepted unchanged.
        assertEquals("accepted {\"access_token\":\"test-token\"}", outcome[0]);
        RecordedRequest request = Host.request("/token");
        assertEquals("POST /token HTTP/1.1", request.getRequestLine());
        HashMap<String, String> form = new HashMap<>();
        // Rebuilds the form body as a map. Each pair is split at = and its value is URL-decoded.
        for (String pair : request.getBody().readUtf8().split("&"))
            form.put(pair.split("=")[0], URLDecoder.decode(pair.split("=")[1], "UTF-8"));
        assertEquals("urn:ietf:params:oauth:grant-type:jwt-bearer", form.get("grant_type"));
        String jwt = form.get("assertion");

        JsonObject account = account();
        // Removes the PEM header and footer lines and all whitespace, leaving the base64 of the
        // PKCS8 key.
        String pem = account.get("private_key").getAsString().replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        Signature check = Signature.getInstance("SHA256withRSA");
        // An RSA CRT private key also carries the modulus and the public exponent, so the matching
        // public key can be rebuilt without a separate file.
        check.initVerify(KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())));
        // The signature covers header.payload, which is the text before the last dot. The third
        // segment is the signature itself.
        check.update(jwt.substring(0, jwt.lastIndexOf('.')).getBytes(StandardCharsets.UTF_8));
        assertTrue(check.verify(Base64.getUrlDecoder().decode(jwt.split("\\.")[2])));

        assertEquals("RS256", part(jwt, 0).get("alg").getAsString());
        JsonObject claims = part(jwt, 1);
        assertEquals(account.get("client_email").getAsString(), claims.get("iss").getAsString());
        assertEquals(account.get("token_uri").getAsString(), claims.get("aud").getAsString());
        assertEquals("https://www.googleapis.com/auth/firebase.messaging", claims.get("scope").getAsString());
        long issued = claims.get("iat").getAsLong();
        // iat must be within 60 seconds of the current Unix time, and exp must be exactly 3600
        // seconds (one hour) later.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - issued) < 60);
        assertEquals(3600, claims.get("exp").getAsLong() - issued);
    }

    @Test
    public void messageCarriesBearerTopicAndData() throws Exception {
        send();
        assertEquals("sent ok", outcome[0]);
        RecordedRequest request = Host.request("messages:send");
        // The project id passed to send appears in the v1 path.
        assertEquals("POST /v1/projects/tortevia-app/messages:send HTTP/1.1", request.getRequestLine());
        assertEquals("Bearer test-token", request.getHeader("Authorization"));
        JsonObject message = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().getAsJsonObject("message");
        assertEquals("Admin", message.get("topic").getAsString());
        // The message is addressed by topic only. The empty third argument must not produce a
        // token field.
        assertFalse(message.has("token"));
        assertEquals("New Withdraw Request", message.getAsJsonObject("data").get("title").getAsString());
        assertEquals("Amount 30", message.getAsJsonObject("data").get("body").getAsString());
    }

    @Test
    public void refusalReachesTheFailureSide() throws Exception {
        // From here on, every request, whether for a token or a message, is answered with HTTP
        // 503.
        Host.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(503);
            }
        });
        fetchToken();
        // The status code leads each error text. The outcome is also the assertion message, so a
        // failure shows what arrived.
        assertTrue(outcome[0], outcome[0].startsWith("rejected 503"));
        // A new latch is needed because the first one reached zero during fetchToken, and a
        // CountDownLatch cannot be reset.
        done = new CountDownLatch(1);
        send();
        assertTrue(outcome[0], outcome[0].startsWith("failed 503"));
    }
}
