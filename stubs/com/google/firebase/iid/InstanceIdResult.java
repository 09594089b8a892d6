// Stand-in for Firebase Instance ID's result: the device's messaging token.
package com.google.firebase.iid;

/**
 * Lacks the SDK's getId.
 */
public interface InstanceIdResult {
    String getToken();
}
