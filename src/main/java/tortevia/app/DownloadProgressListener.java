/*
 * Turns Firebase Storage download progress into a whole percentage and shows it on the owning
 * UpdateActivity's loading bar and size text.
 */
package tortevia.app;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

class DownloadProgressListener implements OnProgressListener{
			final UpdateActivity activity;

			DownloadProgressListener(UpdateActivity activity){
				this.activity = activity;
			}

			@Override
			public void onProgress(Object data) {
				// The cast requires this listener to be registered on a file download task.
				updateDownloadProgress((FileDownloadTask.TaskSnapshot)data);
			}

			public void updateDownloadProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
				// For example, 512 of 2048 bytes gives 25.0, so the bar gets 25 and the text "25".
				double downloadProgress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
				activity.loadingBar.setProgress((int)downloadProgress);
				activity.sizeText.setText(String.valueOf((long)(downloadProgress)));
			}
		}
