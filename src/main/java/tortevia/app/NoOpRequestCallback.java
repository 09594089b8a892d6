/*
 * ResultCallback whose success and failure handlers both ignore the given string and change no
 * state.
 */
package tortevia.app;

class NoOpRequestCallback implements ResultCallback {

	final WithdrawActivity activity;

	NoOpRequestCallback(WithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
	}

	@Override
	public void onFailure(String error) {

	}
}
