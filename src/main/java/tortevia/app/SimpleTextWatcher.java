/*
 * Text watcher for a signup field. All three callbacks leave the text and the activity untouched.
 */
package tortevia.app;

import android.text.Editable;
import android.text.TextWatcher;

/** Text watcher that does nothing with the text. */
class SimpleTextWatcher implements TextWatcher {
    final SignupActivity activity;
    SimpleTextWatcher(SignupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence _sequence, int _start, int _count, int _after) {
        // Unused: required by TextWatcher interface.
    }
    /**
     * Called on every edit, after _count new characters starting at _start have replaced _before
     * old ones. Typing one letter at position 4 gives start 4, before 0, count 1.
     */
    @Override
    public void onTextChanged(CharSequence _sequence, int _start, int _before, int _count) {
    }
    @Override
    public void afterTextChanged(Editable _editable) {
        // Unused: required by TextWatcher interface.
    }
}
