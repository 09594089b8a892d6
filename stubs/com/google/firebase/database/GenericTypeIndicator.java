// Stand-in for Firebase Realtime Database: names the type DataSnapshot.getValue returns.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
    public GenericTypeIndicator() {
    }
}
