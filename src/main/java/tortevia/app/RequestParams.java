/*
 * Gathers the params, headers and owning activity for one request, and send passes this object to
 * the shared ApiClient. The activity is required because every response and network failure is
 * posted to its UI thread.
 */
package tortevia.app;

import android.app.Activity;

import java.util.HashMap;

public class RequestParams {
    private HashMap<String, Object> params;
    private HashMap<String, Object> headers;

    /**
     * Read through getBodyType: 0 selects query or form encoding in ApiClient, any other value
     * JSON, and no method here changes it.
     */
    private int jsonMode = 0;

    private Activity activity;

    public RequestParams(Activity activity) {
        this.params = new HashMap<String, Object>();
        this.headers = new HashMap<String, Object>();
        this.activity = activity;
    }

    public HashMap<String, Object> getParams(){ return this.params;}
    public HashMap<String, Object> getHeaders(){ return this.headers;}
    public Activity getActivity(){ return this.activity; }
    public int getBodyType(){
        return this.jsonMode;
    }

    public void send(String method, String url, String tag, ResponseCallback callback){
        ApiClient client = ApiClient.getInstance();
        client.execute(this, method, url, tag, callback);
    }

}
