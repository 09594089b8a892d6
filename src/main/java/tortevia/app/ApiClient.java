/*
 * Turns a RequestParams into an OkHttp request and enqueues it on one lazily built client, shared
 * through the getInstance singleton. Params become query parameters for GET, form fields for other
 * methods, or a JSON body when the body type is not 0. Responses arrive through ApiCallback, while
 * exceptions raised inside the try while building the request go straight to the same
 * ResponseCallback on the calling thread.
 */
package tortevia.app;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiClient {
    /**
     * Built on the first execute by buildClient and then reused, so every request shares the same
     * timeouts and connection pool.
     */
    protected OkHttpClient client;

    private static ApiClient instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance; the OkHttp
     * client itself waits until the first request.
     */
    public static synchronized ApiClient getInstance(){
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }

    OkHttpClient buildClient() {
        if (client == null) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Connecting may take up to 15 s, and reading or writing up to 25 s each; going past a
            // limit throws an IOException that reaches ApiCallback.onFailure.
            builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
            builder.readTimeout(25000, TimeUnit.MILLISECONDS);
            builder.writeTimeout(25000, TimeUnit.MILLISECONDS);

            client = builder.build();
        }
        return client;
    }

    public void execute(RequestParams mParams, String method, String url, String tag, final ResponseCallback responseCallback){
        Request.Builder request = new Request.Builder();
        Headers.Builder headers = new Headers.Builder();

        // Each header value passes through String.valueOf, so a null value is sent as the text
        // null rather than skipped.
        if (mParams.getHeaders().size() > 0){
            for (Map.Entry<String, Object> entry : mParams.getHeaders().entrySet()) {
                headers.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        try {
            // Body type 0 selects query or form encoding; any other value sends the params as
            // JSON.
            if (mParams.getBodyType() == 0){
                if (method.equals("GET")) {
                    HttpUrl.Builder httpBuilder;
                    try {
                        // HttpUrl.parse returns null for a malformed URL, so newBuilder throws;
                        // the rethrown exception carries the URL and is caught below, reaching
                        // onFailure.
                        httpBuilder = HttpUrl.parse(url).newBuilder();
                    } catch (NullPointerException e) {
                        throw new NullPointerException("unexpected url: " + url);
                    }
                    if (mParams.getParams().size() > 0) {
                        for (Map.Entry<String, Object> entry : mParams.getParams().entrySet()) {
                            // Example: params {page=2} append page=2 to the query string of the
                            // parsed URL, with each value turned into text first.
                            httpBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                    request
                            .url(httpBuilder.build())
                            .headers(headers.build())
                            .get();
                } else {
                    FormBody.Builder requestBody = new FormBody.Builder();
                    if (mParams.getParams().size() > 0) {
                        for (Map.Entry<String, Object> entry : mParams.getParams().entrySet()) {
                            requestBody.add(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                    // An empty params map still gives an empty form body, because OkHttp requires
                    // a body for methods such as POST.
                    RequestBody formBody = requestBody.build();
                    request
                            .url(url)
                            .headers(headers.build())
                            .method(method, formBody);
                }
            }
            else {
                // The params are turned into JSON before the method check, so a GET in this mode
                // builds a body but does not attach it.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new com.google.gson.Gson().toJson(mParams.getParams()));
                if (method.equals("GET"))
                    request
                            .url(url)
                            .headers(headers.build())
                            .get();
                else
                    request
                            .url(url)
                            .headers(headers.build())
                            .method(method, requestBody);
            }
            // Assigning here ensures the client exists before newCall; enqueue returns at once and
            // the response later comes in on an OkHttp thread.
            client = buildClient();
            Call call = client.newCall(request.build());
            call.enqueue(new ApiCallback(this, mParams, responseCallback, tag));
        }
        catch (Exception e){
            // Only errors from building the request get here, and they are reported synchronously,
            // not posted to the UI thread.
            responseCallback.onFailure(tag, e.getMessage());
        }
    }

}
