/*
 * Click listener tied to the one BottomSheetDialog captured when it is built. The dialog is
 * dismissed on click, and the ShowDetailsClickListener reference is stored but unused here.
 */
package tortevia.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dismisses bottom sheet dialog on click.
 */
class DetailsSheetDismissListener implements View.OnClickListener {
    final ShowDetailsClickListener outer;
    private final BottomSheetDialog dialog;

    /**
     * Closes only the details sheet passed here; the click does nothing else.
     */
    DetailsSheetDismissListener(ShowDetailsClickListener outer, BottomSheetDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing a dialog that is no longer showing has no effect, so repeated clicks are
        // harmless.
        dialog.dismiss();
    }
}
