/*
 * On every text change, starts a one-time read of SignupActivity's usersReference and hands the
 * result to a new UsernamesLoadListener built with this watcher. The before and after hooks do
 * nothing.
 */
package tortevia.app;

import android.text.Editable;
import android.text.TextWatcher;

/** Reloads the users list whenever the text changes. */
class SignupReferralTextWatcher implements TextWatcher {
    final SignupActivity activity;
    SignupReferralTextWatcher(SignupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence _sequence, int _start, int _count, int _after) {
        // Unused: required by TextWatcher interface.
    }
    @Override
    public void onTextChanged(CharSequence _sequence, int _start, int _before, int _count) {
        final String _charSeq = _sequence.toString();
        // Nothing cancels an earlier read, so typing three characters quickly can start three
        // reads at once.
        activity.usersReference.addListenerForSingleValueEvent(new UsernamesLoadListener(this));
    }
    @Override
    public void afterTextChanged(Editable _editable) {
        // Unused: required by TextWatcher interface.
    }
}
