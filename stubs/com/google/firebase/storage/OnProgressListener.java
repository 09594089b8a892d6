// Stand-in for Firebase Cloud Storage: listener for the progress of a transfer.
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
