/*
 * On a row tap, builds a new bottom sheet from R.layout.bt that shows the row's "Macth Title" and
 * "Two" values, gives its panels and close button rounded backgrounds, and shows it. Each tap
 * creates a separate dialog, and each close button dismisses only the dialog it was wired to.
 */
package tortevia.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens a BottomSheetDialog showing the match title and its "Two" field.
 */
class ShowDetailsClickListener implements View.OnClickListener {
    final MatchListAdapter outer;
    private final int position;

    ShowDetailsClickListener(MatchListAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BottomSheetDialog dialog = new BottomSheetDialog(outer.activity);
        // With a null parent the view is inflated unattached, and setContentView then places it in
        // the sheet.
        View layout = outer.activity.getLayoutInflater().inflate(R.layout.bt, null);
        dialog.setContentView(layout);
        // The sheet's own container is made transparent so the rounded panel backgrounds show
        // their corners.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        LinearLayout leftPanel = (LinearLayout) layout.findViewById(R.id.left);
        LinearLayout rightPanel = (LinearLayout) layout.findViewById(R.id.right);
        LinearLayout thirdPanel = (LinearLayout) layout.findViewById(R.id.thirdPanel);
        LinearLayout closeBtn = (LinearLayout) layout.findViewById(R.id.close);
        TextView title = (TextView) layout.findViewById(R.id.title);
        title.setText(outer.matches.get(position).get("Macth Title").toString());
        TextView content = (TextView) layout.findViewById(R.id.text);
        content.setText(outer.matches.get(position).get("Two").toString());
        // Selectable so the user can copy the detail text.
        content.setTextIsSelectable(true);
        leftPanel.setBackground(new SheetCornerDrawable(this).roundedFill(20, -1));
        rightPanel.setBackground(new DetailsSheetTintDrawable(this).roundedFill(20, -10929));
        closeBtn.setAlpha(1.0f);
        closeBtn.setBackground(new DetailsSheetCloseDrawable(this).roundedFill(100, -1));
        closeBtn.setOnClickListener(new DetailsSheetDismissListener(this, dialog));
        dialog.show();
    }
}
