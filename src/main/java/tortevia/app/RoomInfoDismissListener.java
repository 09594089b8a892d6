/*
 * Closes a BottomSheetDialog on click. The constructor stores the dialog together with its owning
 * RoomDialogClickListener, and every onClick calls dismiss on that stored dialog and changes
 * nothing else.
 */
package tortevia.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dismisses bottom sheet on click (alternate sheet).
 */
class RoomInfoDismissListener implements View.OnClickListener {
    final RoomDialogClickListener outer;
    private final BottomSheetDialog dialog;

    /**
     * Bound to one BottomSheetDialog; a click closes only that sheet, whatever view it is set on.
     */
    RoomInfoDismissListener(RoomDialogClickListener outer, BottomSheetDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
