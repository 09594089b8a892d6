/*
 * Receives the result of a finished Firebase Storage file download for UpdateActivity and asks the
 * activity to install the APK at a path built from its fileSuffix.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

class UpdateDownloadListener implements OnSuccessListener {
  final UpdateActivity updateActivity;

  @Override
  public void onSuccess(Object object) {
    // The raw OnSuccessListener hands over an Object; the cast holds only when this listener is
    // registered on a FileDownloadTask.
    FileDownloadTask.TaskSnapshot taskSnapshot = (FileDownloadTask.TaskSnapshot) object;
    onDownloadComplete(taskSnapshot);
  }

  UpdateDownloadListener(UpdateActivity activity) {
    updateActivity = activity;
  }

  public void onDownloadComplete(FileDownloadTask.TaskSnapshot taskSnapshot) {
    // The path is a fixed prefix, then fileSuffix, then ".apk"; for example, suffix "2" yields a
    // name ending in _2.apk under /Download.
    String VERSION =
        "/Download/KhelaDhula_1.0_".concat(updateActivity.fileSuffix.concat(".apk"));
    updateActivity.installApk(VERSION);
  }
}
