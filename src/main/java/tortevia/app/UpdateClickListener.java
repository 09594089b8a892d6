/*
 * Holds an UpdateActivity for a click handler whose onClick does nothing when the view is tapped.
 */
package tortevia.app;

import android.view.View;

class UpdateClickListener implements View.OnClickListener{
			final UpdateActivity activity;

			UpdateClickListener(UpdateActivity activity){
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
			}
		}
