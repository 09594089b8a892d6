/*
 * Opens a room-information bottom sheet for one match row. On click it records in the activity's
 * roomPrefs whether the current user's uid is a key of the match. It then reads that flag back to
 * choose one of three room_dialog sheets: joined but room details not set, joined with Room ID and
 * Room Pass shown, or not joined. Each sheet shows the match title over rounded GradientDrawable
 * backgrounds, with a close control that dismisses only that sheet.
 */
package tortevia.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;

/**
 * The match is looked up again at click time, so the adapter's list must still hold that match at
 * the same index.
 */
class RoomDialogClickListener implements View.OnClickListener {
    final MatchListAdapter adapter;
    /**
     * Row index the adapter captured when it bound the row.
     */
    private final int position;

    RoomDialogClickListener(MatchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // commit writes the flag synchronously before it is read back below. The branch therefore
        // depends only on this uid check, and getCurrentUser() must not be null.
        if (this.adapter.matches.get(this.position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            this.adapter.activity.roomPrefs.edit().putString("Room", "True").commit();
        } else {
            this.adapter.activity.roomPrefs.edit().putString("Room", "False").commit();
        }

        if (this.adapter.activity.roomPrefs.getString("Room", "").equals("True")) {
            // Room details count as unset only when both fields hold the text False; if only one
            // does, the second sheet shows that literal text.
            if (this.adapter.matches.get(this.position).get("Room ID").toString().equals("False") && this.adapter.matches.get(this.position).get("Room Pass").toString().equals("False")) {
                // A new sheet and layout are built on every tap; nothing is kept between clicks.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.activity);
                View customizedDialog = this.adapter.activity.getLayoutInflater().inflate(R.layout.room_dialog, null);
                bottomSheetDialog.setContentView(customizedDialog);
                // Clears the material sheet container's own background so that only the rounded
                // drawables set below show around the content.
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                LinearLayout cardLinearLayout = customizedDialog.findViewById(R.id.cardLinearLayout);
                LinearLayout slipLinearLayout = customizedDialog.findViewById(R.id.idRlRankingNameJoinedLinear);
                LinearLayout linearLayout2 = customizedDialog.findViewById(R.id.thirdPanel);
                LinearLayout showLinearLayout = customizedDialog.findViewById(R.id.showLinearLayout);
                TextView titleTextView = customizedDialog.findViewById(R.id.idTopListTitleTxt);
                titleTextView.setText(this.adapter.matches.get(this.position).get("Macth Title").toString());
                TextView textView = customizedDialog.findViewById(R.id.cardTextView1);
                // Fixed message shown in place of room details while they are unset.
                textView.setText("\u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1 \u09b9\u0993\u09af\u09bc\u09be\u09b0 \u09ee-\u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7 \u0986\u0987\u09a1\u09bf \u09aa\u09be\u09b8 \u09a6\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09ac\u09c7 ");
                // Corner radii 20 and 100 are passed as pixel values to setCornerRadius; fills are
                // packed ARGB ints.
                cardLinearLayout.setBackground(new DialogCardBackground(this).buildFilledBackground(20, -1));
                slipLinearLayout.setBackground(new DialogBadgeBackground(this).buildFilledBackground(20, -10929));
                showLinearLayout.setAlpha(1.0f);
                showLinearLayout.setBackground(new DialogCloseBackground(this).buildFilledBackground(100, -1));
                showLinearLayout.setOnClickListener(new DismissSheetListener(this, bottomSheetDialog));
                bottomSheetDialog.show();
            } else {
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(this.adapter.activity);
                View customizedDialog2 = this.adapter.activity.getLayoutInflater().inflate(R.layout.room_dialog, null);
                bottomSheetDialog2.setContentView(customizedDialog2);
                bottomSheetDialog2.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                LinearLayout cardLinearLayout2 = customizedDialog2.findViewById(R.id.cardLinearLayout);
                LinearLayout slipLinearLayout2 = customizedDialog2.findViewById(R.id.idRlRankingNameJoinedLinear);
                LinearLayout linearLayout3 = customizedDialog2.findViewById(R.id.thirdPanel);
                LinearLayout showLinearLayout2 = customizedDialog2.findViewById(R.id.showLinearLayout);
                TextView titleTextView2 = customizedDialog2.findViewById(R.id.idTopListTitleTxt);
                titleTextView2.setText(this.adapter.matches.get(this.position).get("Macth Title").toString());
                TextView textView2 = customizedDialog2.findViewById(R.id.cardTextView1);
                // ID and pass are shown exactly as stored; only the ID text is made selectable, so
                // it can be copied.
                textView2.setText("ROOM ID: " + this.adapter.matches.get(this.position).get("Room ID").toString());
                ((TextView) customizedDialog2.findViewById(R.id.roomText)).setText("ROOM PASS :" + this.adapter.matches.get(this.position).get("Room Pass").toString());
                textView2.setTextIsSelectable(true);
                // Same sizes and colours as the pending sheet, built with separate drawable
                // classes.
                cardLinearLayout2.setBackground(new CornerColorDrawable(this).roundedFill(20, -1));
                slipLinearLayout2.setBackground(new RoomInfoBadgeDrawable(this).roundedFill(20, -10929));
                showLinearLayout2.setBackground(new RoomInfoCloseDrawable(this).roundedFill(100, -1));
                showLinearLayout2.setAlpha(1.0f);
                showLinearLayout2.setOnClickListener(new RoomInfoDismissListener(this, bottomSheetDialog2));
                bottomSheetDialog2.show();
            }
        } else {
            // Not-joined sheet: shows the title and a fixed message, with a close control wired to
            // DialogDismissListener for this sheet.
            BottomSheetDialog bottomSheetDialog3 = new BottomSheetDialog(this.adapter.activity);
            View customizedDialog3 = this.adapter.activity.getLayoutInflater().inflate(R.layout.room_dialog, null);
            bottomSheetDialog3.setContentView(customizedDialog3);
            bottomSheetDialog3.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            LinearLayout cardLinearLayout3 = customizedDialog3.findViewById(R.id.cardLinearLayout);
            LinearLayout slipLinearLayout3 = customizedDialog3.findViewById(R.id.idRlRankingNameJoinedLinear);
            LinearLayout linearLayout4 = customizedDialog3.findViewById(R.id.thirdPanel);
            LinearLayout showLinearLayout3 = customizedDialog3.findViewById(R.id.showLinearLayout);
            TextView titleTextView3 = customizedDialog3.findViewById(R.id.idTopListTitleTxt);
            titleTextView3.setText(this.adapter.matches.get(this.position).get("Macth Title").toString());
            TextView textView3 = customizedDialog3.findViewById(R.id.cardTextView1);
            textView3.setText("\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09a8\u09cb \u098f\u0987 \u09ae\u09cd\u09af\u09be\u099a\u09c7 \u099c\u09af\u09bc\u09c7\u09a8 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf\u0964");
            textView3.setTextIsSelectable(true);
            cardLinearLayout3.setBackground(new RoomNotJoinedCardDrawable(this).roundedFill(20, -1));
            slipLinearLayout3.setBackground(new DialogStripBackground(this).buildFilledBackground(20, -10929));
            showLinearLayout3.setBackground(new DialogButtonBackground(this).buildFilledBackground(100, -1));
            showLinearLayout3.setAlpha(1.0f);
            showLinearLayout3.setOnClickListener(new DialogDismissListener(this, bottomSheetDialog3));
            bottomSheetDialog3.show();
        }

    }
}
