/*
 * Click listener that closes the bottom sheet dialog given to its constructor. Each instance is
 * bound to exactly one dialog.
 */
package tortevia.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dismisses bottom sheet dialog on click.
 */
class DismissSheetListener implements View.OnClickListener {
    final RoomDialogClickListener outer;
    private final BottomSheetDialog dialog;

    DismissSheetListener(RoomDialogClickListener outer, BottomSheetDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
