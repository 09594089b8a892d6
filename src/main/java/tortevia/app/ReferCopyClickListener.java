/*
 * On a click it shows a "Copied" toast, then puts the current text of the activity's
 * selectableText on the clipboard as plain text with the label "clipboard".
 */
package tortevia.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

class ReferCopyClickListener implements View.OnClickListener {
    final ReferActivity activity;

    ReferCopyClickListener(final ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToastHelper.showToast(activity.getApplicationContext(), "Copied ");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.getApplicationContext().CLIPBOARD_SERVICE);
        // The text is read when the click happens, so the copy is whatever ReferUsernameListener
        // last wrote into that field.
        ClipData clip = ClipData.newPlainText("clipboard", activity.selectableText.getText().toString());
        clipboard.setPrimaryClip(clip);
    }

}
