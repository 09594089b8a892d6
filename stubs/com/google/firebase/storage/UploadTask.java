// Stand-in for Firebase Cloud Storage's upload: only its snapshot type is named by callers (nothing uploads).
package com.google.firebase.storage;

/**
 * Plain class with no task methods or listeners, unlike Firebase's UploadTask, which extends
 * StorageTask.
 */
public class UploadTask {
    public abstract static class TaskSnapshot {
        public abstract long getBytesTransferred();

        public abstract long getTotalByteCount();
    }
}
