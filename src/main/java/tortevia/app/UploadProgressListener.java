/*
 * Receives Firebase Storage upload progress events for an UpdateActivity and reads the transferred
 * and total byte counts from each snapshot.
 */
package tortevia.app;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

class UploadProgressListener implements OnProgressListener{
			final UpdateActivity activity;

			UploadProgressListener(UpdateActivity activity){
				this.activity = activity;
			}

			@Override
			public void onProgress(Object data) {
				// The cast requires this listener to be registered on an upload task; any other
				// snapshot type throws a ClassCastException.
				logUploadProgress((UploadTask.TaskSnapshot)data);
			}

			public void logUploadProgress(UploadTask.TaskSnapshot taskSnapshot) {
				// The progress values are read but not used
				double progress = taskSnapshot.getBytesTransferred();
				double total = taskSnapshot.getTotalByteCount();
			}
		}
