/*
 * On tap, builds a bottom sheet for the match at the stored adapter position. The sheet shows the
 * match title and its selectable "Two" text on rounded panels, and tapping the pill panel closes
 * it. Row data is read from adapter.matches at click time, so it reflects the list as it is at
 * that moment.
 */
package tortevia.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class MatchInfoClickListener implements View.OnClickListener {
    final ResultsListAdapter adapter;
    private final int position;

    MatchInfoClickListener(ResultsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        final BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity);

        View sheetView = adapter.activity.getLayoutInflater().inflate(R.layout.dialog_information, null);

        dialog.setContentView(sheetView);

        // Clearing the Material sheet container's background lets the rounded corners of the
        // inflated layout show instead of a square backdrop.
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        final LinearLayout one = sheetView.findViewById(R.id.one);
        final LinearLayout two = sheetView.findViewById(R.id.two);
        final LinearLayout three = sheetView.findViewById(R.id.three);
        final LinearLayout four = sheetView.findViewById(R.id.four);
        final TextView text1 = sheetView.findViewById(R.id.text1);
        final TextView text2 = sheetView.findViewById(R.id.text2);

        // The keys "Macth Title" and "Two" must match the stored map exactly. A missing key makes
        // get return null, and toString then throws.
        text1.setText(adapter.matches.get(position).get("Macth Title").toString());

        text2.setText(adapter.matches.get(position).get("Two").toString());
        text2.setTextIsSelectable(true);

        one.setBackground(new MatchInfoCardDrawable(this).setCornerAndColor(20, 0xFFFFFFFF));
        two.setBackground(new SheetTintDrawable(this).setCornerAndColor(20, 0xFFFFD54F));
        four.setBackground(new SheetPillDrawable(this).setCornerAndColor(100, 0xFFFFFFFF));

        four.setAlpha((float) (1));

        // The listener receives the dialog so the pill panel can dismiss this particular sheet.
        four.setOnClickListener(new MatchInfoDismissListener(this, dialog));
        dialog.show();
    }
}
