/*
 * Builds and shows the ongoing activity's link dialog each time its view is clicked. It inflates
 * the dialog layout and styles the main body white. The header is styled with the activity's
 * gradient helper and the dismiss area orange. The two link icons get listeners that open
 * selectedKey and selectedValue, and the dismiss area gets a listener that is handed this dialog.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ShowDialogClickListener implements View.OnClickListener {

    final ShohanOngoingActivity activity;
    ShowDialogClickListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

        View inflate = activity.getLayoutInflater().inflate(R.layout.show_dialog, null);
        final AlertDialog dialogPre = dialog.create();
        // A transparent window background lets the rounded layout drawable show its corners
        // instead of the default dialog frame.
        dialogPre.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogPre.setView(inflate);

        // Initialize the dialog views
        LinearLayout mainLayout = inflate.findViewById(R.id.idWwjoinLinear);
        LinearLayout dismissLayout = inflate.findViewById(R.id.idRlRankingNameJoinedLinear);
        LinearLayout headerLayout = inflate.findViewById(R.id.showLinearLayout);

        // Apply custom background and styling to views
        mainLayout.setBackground(new DialogLayoutDrawable(this).withCornerAndColor((int) 6, -1));
        activity.applyGradient(6, 6, 0, 0, "#1E88E5", headerLayout);

        dismissLayout.setElevation((float) 10);
        dismissLayout.setBackground(new DialogAccentDrawable(this).withCornerAndColor((int) 6, 0xFFFF5722));

        // Initialize the click listeners for the link buttons
        ImageView firstLinkButton = inflate.findViewById(R.id.firstLinkButton);
        ImageView secondLinkButton = inflate.findViewById(R.id.secondLinkButton);

        firstLinkButton.setOnClickListener(new OpenLinkClickListener(this));
        secondLinkButton.setOnClickListener(new OpenSecondLinkClickListener(this));
        dismissLayout.setOnClickListener(new OngoingDialogDismissListener(this, dialogPre));

        // Show the dialog
        dialogPre.show();
    }

}
