// Stand-in for Firebase Cloud Storage: each object is a file under one folder of this machine
// (system property "firebase.storage.dir", else <files dir of the initialized app>/firebase-storage,
// else <java.io.tmpdir>/firebase-storage).
package com.google.firebase.storage;

import android.net.Uri;
import com.google.firebase.FirebaseApp;
import java.io.File;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        String dir = System.getProperty("firebase.storage.dir");
        if (dir != null) return new FirebaseStorage(new File(dir));
        FirebaseApp app = FirebaseApp.getInstance();
        File base = app != null ? app.getApplicationContext().getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        return new FirebaseStorage(new File(base, "firebase-storage"));
    }

    public StorageReference getReference(String path) {
        return new StorageReference(new File(root, path));
    }

    /** gs://bucket/path, or a download URL .../o/<encoded path>?... */
    public StorageReference getReferenceFromUrl(String url) {
        int objectStart = url.indexOf("/o/");
        if (objectStart >= 0) return getReference(Uri.decode(url.substring(objectStart + 3).split("\\?")[0]));
        return getReference(url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1));
    }
}
