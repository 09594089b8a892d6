// Stand-in for the Firebase app handle: records the application context that the other stand-ins use.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Records the application context (the latest one wins) and returns the app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext();
        instance = new FirebaseApp(app != null ? app : context);
        return instance;
    }

    /** The app recorded by initializeApp, or null before the first call. */
    public static synchronized FirebaseApp getInstance() {
        // Gives null before initializeApp, where the Firebase SDK throws IllegalStateException
        // instead.
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
