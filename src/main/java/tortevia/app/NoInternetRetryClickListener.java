/*
 * Click handler for the retry control that sends a GET request through the activity's HTTP client;
 * the activity's callback then decides whether to leave the screen.
 */
package tortevia.app;

import android.view.View;

class NoInternetRetryClickListener implements View.OnClickListener {

    final NoInternetsActivity owner;

    
    NoInternetRetryClickListener(final NoInternetsActivity owner) {

        this.owner = owner;
    }

    
    @Override
    public void onClick(final View v) {

        NoInternetsActivity activity = this.owner; // shorthand reference
        
        activity.httpClient.send("GET", "https://www.google.com", "APP DEVELOPER", activity.httpCallback);
    }
}
