/*
 * Handles the join button. It either sends the user to MywalletActivity to add funds or builds a
 * confirmation dialog listing the entered player names. The dialog depends on promoText and
 * teamSize: empty promoText gives the plain dialog, while team sizes 1, 2 and 4 get the username,
 * partial and full dialogs after their name fields are checked. Each dialog inflates one layout,
 * shows one to four name rows and wires a confirm listener that calls the activity's join methods.
 * Its cancel listener only dismisses it.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class JoinClickListener implements View.OnClickListener {
    /**
     * The activity whose views and wallet fields every dialog and listener reads; the listeners
     * created below reach it through owner.
     */
    final ZihadJoinActivity activity;

    JoinClickListener(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The balance must cover the fee of each player the chosen slot joins (1, 2 or 4).
        if (activity.joinButton.getText().toString().equals("ADDMONEY") || activity.balance < activity.entryCost * activity.teamSize) {

            // Reached when the button already reads ADDMONEY or the fee check fails. With
            // entryCost 20 and teamSize 4 the balance must reach 80, so 79 opens the wallet; only
            // balance counts here, not bonusCredit. The activity's launchIntent is reused, with
            // just its target class replaced.
            activity.launchIntent.setClass(activity.getApplicationContext(), MywalletActivity.class);
            activity.startActivity(activity.launchIntent);
            // Cross-fade between the screens instead of the default transition.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        } else {

            // Names are copied into the activity before any dialog is built, so every dialog row
            // shows the values as they were at this tap.
            activity.playerName1 = activity.player1Input.getText().toString();
            activity.playerName2 = activity.player2Input.getText().toString();
            activity.playerName3 = activity.player3Input.getText().toString();
            activity.playerName4 = activity.player4Input.getText().toString();

            // An empty promoText selects the plain dialog for every team size and skips the
            // name-field checks; any other text goes through the per-size checks below.
            if (activity.promoText.getText().toString().equals("")) {

                // create() returns the dialog unshown; the transparent window background leaves
                // only the inflated layout drawn.
                AlertDialog plainDialog = new AlertDialog.Builder(activity).create();
                View plainMatchDialog = activity.getLayoutInflater().inflate(R.layout.activity_joindialog, null);

                plainDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                plainDialog.setView(plainMatchDialog);

                LinearLayout layoutFirst = plainMatchDialog.findViewById(R.id.confirm_linear2);
                LinearLayout layoutSecond = plainMatchDialog.findViewById(R.id.confirm_linear3);
                TextView playername1 = plainMatchDialog.findViewById(R.id.confirm_player1);
                // Only the first name row is shown; rows two to four are filled but hidden, so
                // this dialog lists one name whatever teamSize is.
                playername1.setText(activity.playerName1);

                TextView playername2 = plainMatchDialog.findViewById(R.id.confirm_player2);
                playername2.setText(activity.playerName2);
                playername2.setVisibility(View.GONE);

                TextView playername3 = plainMatchDialog.findViewById(R.id.confirm_player3);
                playername3.setText(activity.playerName3);
                playername3.setVisibility(View.GONE);

                TextView playername4 = plainMatchDialog.findViewById(R.id.confirm_player4);
                playername4.setText(activity.playerName4);
                playername4.setVisibility(View.GONE);

                Button plainConfirm = plainMatchDialog.findViewById(R.id.join_confirm);
                plainConfirm.setText("CONFIRM");
                // Each button gets its own drawable: confirm black and cancel grey, both with
                // corner radius 8 in pixels, as GradientDrawable takes it.
                plainConfirm.setBackground(new PlainConfirmDrawable(this).roundedBackground(8, Color.BLACK));
                plainConfirm.setElevation(10);

                Button plainCancel = plainMatchDialog.findViewById(R.id.join_cancel);
                plainCancel.setText("CANCEL");
                plainCancel.setBackground(new PlainCancelDrawable(this).roundedBackground(8, 0xFF9E9E9E));
                plainCancel.setElevation(10);

                // PlainConfirmClickListener calls joinMatchWithStats; the cancel listener only
                // dismisses, so it is handed this dialog.
                plainConfirm.setOnClickListener(new PlainConfirmClickListener(this));
                plainCancel.setOnClickListener(new PlainDismissListener(this,plainDialog));

                plainDialog.show();


            } else {

                // A solo slot needs only player1Input; if it is empty, a toast asks for the
                // username and no dialog appears.
                if (activity.teamSize == 1) {

                    if (!activity.player1Input.getText().toString().equals("")) {

                        AlertDialog soloDialog = new AlertDialog.Builder(activity).create();
                        View soloPartialDialog = activity.getLayoutInflater().inflate(R.layout.activity_joindialog, null);

                        soloDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        soloDialog.setView(soloPartialDialog);

                        LinearLayout layoutFirst = soloPartialDialog.findViewById(R.id.confirm_linear2);
                        LinearLayout layoutSecond = soloPartialDialog.findViewById(R.id.confirm_linear3);
                        TextView player1Text = soloPartialDialog.findViewById(R.id.confirm_player1);
                        player1Text.setText(activity.playerName1);

                        TextView player2Text = soloPartialDialog.findViewById(R.id.confirm_player2);
                        player2Text.setText(activity.playerName2);
                        player2Text.setVisibility(View.GONE);

                        TextView player3Text = soloPartialDialog.findViewById(R.id.confirm_player3);
                        player3Text.setText(activity.playerName3);
                        player3Text.setVisibility(View.GONE);

                        TextView player4Text = soloPartialDialog.findViewById(R.id.confirm_player4);
                        player4Text.setText(activity.playerName4);
                        player4Text.setVisibility(View.GONE);

                        Button soloConfirm = soloPartialDialog.findViewById(R.id.join_confirm);
                        soloConfirm.setText("CONFIRM");
                        // Same layout and styling as the plain dialog; only the confirm listener
                        // differs, calling joinSoloMatch and then joinMatchFreeStats.
                        soloConfirm.setBackground(new UsernameConfirmDrawable(this).roundedBackground(8, Color.BLACK));
                        soloConfirm.setElevation(10);

                        Button soloCancel = soloPartialDialog.findViewById(R.id.join_cancel);
                        soloCancel.setText("CANCEL");
                        soloCancel.setBackground(new UsernameCancelDrawable(this).roundedBackground(8, 0xFF9E9E9E));
                        soloCancel.setElevation(10);

                        soloConfirm.setOnClickListener(new UsernameConfirmClickListener(this));
                        soloCancel.setOnClickListener(new UsernameDismissListener(this,soloDialog));

                        soloDialog.show();

                    } else {

                        ToastHelper.showToast(activity.getApplicationContext(), "Please Enter you Game Username ");

                    }

                } else {

                    // This repeats the check above, so it always holds here.
                    if (!activity.promoText.getText().toString().equals("")) {

                        // A teamSize other than 2 or 4 matches neither branch, and the tap does
                        // nothing.
                        if (activity.teamSize == 2) {

                            // Both duo names must be filled. If either is empty, a new key from
                            // joiningRef.push() is stored in joinKey (push() only generates it
                            // locally) and a toast is shown.
                            if (activity.player1Input.getText().toString().equals("") || activity.player2Input.getText().toString().equals("")) {

                                activity.joinKey = activity.joiningRef.push().getKey();
                                ToastHelper.showToast(activity.getApplicationContext(), "Please Enter you Game Username ");

                            } else {

                                AlertDialog duoDialog = new AlertDialog.Builder(activity).create();
                                View duoPartialDialog = activity.getLayoutInflater().inflate(R.layout.activity_joindialog, null);

                                duoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                duoDialog.setView(duoPartialDialog);

                                LinearLayout layoutFirst = duoPartialDialog.findViewById(R.id.confirm_linear2);
                                LinearLayout layoutSecond = duoPartialDialog.findViewById(R.id.confirm_linear3);
                                TextView duoPlayer1Text = duoPartialDialog.findViewById(R.id.confirm_player1);
                                duoPlayer1Text.setText(activity.playerName1);

                                // Rows one and two are shown, three and four hidden.
                                TextView duoPlayer2Text = duoPartialDialog.findViewById(R.id.confirm_player2);
                                duoPlayer2Text.setText(activity.playerName2);
                                duoPlayer2Text.setVisibility(View.VISIBLE);

                                TextView duoPlayer3Text = duoPartialDialog.findViewById(R.id.confirm_player3);
                                duoPlayer3Text.setText(activity.playerName3);
                                duoPlayer3Text.setVisibility(View.GONE);

                                TextView duoPlayer4Text = duoPartialDialog.findViewById(R.id.confirm_player4);
                                duoPlayer4Text.setText(activity.playerName4);
                                duoPlayer4Text.setVisibility(View.GONE);

                                Button duoConfirm = duoPartialDialog.findViewById(R.id.join_confirm);
                                duoConfirm.setText("CONFIRM");
                                duoConfirm.setBackground(new PartialConfirmDrawable(this).roundedBackground(8, Color.BLACK));
                                duoConfirm.setElevation(10);

                                Button duoCancel = duoPartialDialog.findViewById(R.id.join_cancel);
                                duoCancel.setText("CANCEL");
                                duoCancel.setBackground(new PartialCancelDrawable(this).roundedBackground(8, 0xFF9E9E9E));
                                duoCancel.setElevation(10);

                                // PartialConfirmClickListener runs joinDuoMatch and then
                                // joinDuoWithStats.
                                duoConfirm.setOnClickListener(new PartialConfirmClickListener(this));
                                duoCancel.setOnClickListener(new PartialDismissListener(this,duoDialog));

                                duoDialog.show();

                            }


                        } else if (activity.teamSize == 4) {

                            // All four squad names must be non-empty; otherwise only the toast
                            // appears.
                            if (!activity.player1Input.getText().toString().equals("") && !activity.player2Input.getText().toString().equals("")

                                    && !activity.player3Input.getText().toString().equals("") && !activity.player4Input.getText().toString().equals("")) {

                                AlertDialog squadDialog = new AlertDialog.Builder(activity).create();
                                View squadFullDialog = activity.getLayoutInflater().inflate(R.layout.activity_joindialog, null);

                                squadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                squadDialog.setView(squadFullDialog);

                                LinearLayout layoutFirst = squadFullDialog.findViewById(R.id.confirm_linear2);
                                LinearLayout layoutSecond = squadFullDialog.findViewById(R.id.confirm_linear3);
                                TextView squadPlayer1Text = squadFullDialog.findViewById(R.id.confirm_player1);
                                squadPlayer1Text.setText(activity.playerName1);

                                // All four rows are visible for a squad.
                                TextView squadPlayer2Text = squadFullDialog.findViewById(R.id.confirm_player2);
                                squadPlayer2Text.setText(activity.playerName2);
                                squadPlayer2Text.setVisibility(View.VISIBLE);

                                TextView squadPlayer3Text = squadFullDialog.findViewById(R.id.confirm_player3);
                                squadPlayer3Text.setText(activity.playerName3);
                                squadPlayer3Text.setVisibility(View.VISIBLE);

                                TextView squadPlayer4Text = squadFullDialog.findViewById(R.id.confirm_player4);
                                squadPlayer4Text.setText(activity.playerName4);
                                squadPlayer4Text.setVisibility(View.VISIBLE);

                                Button squadConfirm = squadFullDialog.findViewById(R.id.join_confirm);
                                squadConfirm.setText("CONFIRM");
                                squadConfirm.setBackground(new FullConfirmDrawable(this).roundedBackground(8, Color.BLACK));
                                squadConfirm.setElevation(10);

                                Button squadCancel = squadFullDialog.findViewById(R.id.join_cancel);
                                squadCancel.setText("CANCEL");
                                squadCancel.setBackground(new FullCancelDrawable(this).roundedBackground(8, 0xFF9E9E9E));
                                squadCancel.setElevation(10);

                                // FullConfirmClickListener does the squad join and, on a first
                                // match, the wallet writes.
                                squadConfirm.setOnClickListener(new FullConfirmClickListener(this));
                                squadCancel.setOnClickListener(new FullDismissListener(this,squadDialog));

                                squadDialog.show();
                            } else {
                                ToastHelper.showToast(activity.getApplicationContext(), "Please Enter you Game Username ");
                            }
                        }
                    }
                }

            }

        }

    }

}
