/*
 * Closes the bottom sheet it was built with when its view is tapped; RoomDialogClickListener
 * attaches it to the not-joined sheet's close control.
 */
package tortevia.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DialogDismissListener implements View.OnClickListener {
    final RoomDialogClickListener listener;
    private final BottomSheetDialog dialog;

    DialogDismissListener(RoomDialogClickListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
