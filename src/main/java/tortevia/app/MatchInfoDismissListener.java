/*
 * Click handler that closes the bottom-sheet dialog it was given at construction. The clicked view
 * and the stored owner play no part in what it does.
 */
package tortevia.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class MatchInfoDismissListener implements View.OnClickListener {
    private final BottomSheetDialog dialog;
    final MatchInfoClickListener owner;

    MatchInfoDismissListener(MatchInfoClickListener owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
