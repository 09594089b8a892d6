/*
 * Callback bound to an AddmoneyActivity whose onSuccess and onFailure both do nothing with what
 * they receive.
 */
package tortevia.app;

class AddmoneyNoopCallback implements ResultCallback { 
						final AddmoneyActivity activity;
						AddmoneyNoopCallback(AddmoneyActivity activity) { this.activity = activity; }
						@Override public void onSuccess(String result) {
						}
						@Override public void onFailure(String error) {
						}
					}
