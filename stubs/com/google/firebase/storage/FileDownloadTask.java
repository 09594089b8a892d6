// Stand-in for Firebase Cloud Storage's download: copies the object's file, then reports progress and
// success (or failure when the object is missing) on the main thread after the call returns.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class FileDownloadTask {
    public class TaskSnapshot {
        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }

    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();
    private long bytes;
    private Exception error;

    FileDownloadTask(File source, File destination) {
        try {
            if (!source.isFile()) throw new FileNotFoundException("Object does not exist at location.");
            destination.getAbsoluteFile().getParentFile().mkdirs();
            // Copies on the calling thread here, while Firebase downloads in the background.
            Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            bytes = destination.length();
        } catch (IOException e) {
            error = e;
        }
        new Handler(Looper.getMainLooper()).post(this::report);
    }

    /**
     * Listeners added after the posted report has run are never called, while Firebase calls them
     * at once on a finished task.
     */
    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        successListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    private void report() {
        if (error != null) {
            for (OnFailureListener listener : failureListeners) listener.onFailure(error);
            return;
        }
        TaskSnapshot snapshot = new TaskSnapshot();
        // A single progress event carries the whole size.
        for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) listener.onProgress(snapshot);
        for (OnSuccessListener<? super TaskSnapshot> listener : successListeners) listener.onSuccess(snapshot);
    }
}
