/*
 * Reacts to the outcome of a request made elsewhere on the home screen. On success it enables the
 * six tiles and starts a single read of freeFireRef, which MatchCountListener handles. On failure
 * it disables the tiles, puts placeholder text in four of the labels, and opens
 * NoInternetsActivity through the activity's shared contactIntent.
 */
package tortevia.app;

import java.util.HashMap;

class ButtonsStateCallback implements ResponseCallback {
    final HomeActivity activity;

    ButtonsStateCallback(final HomeActivity listener) {
        this.activity = listener;
    }

    @Override
    public void onSuccess(String title, String message, HashMap<String, Object> data) {
        activity.tileLayoutOne.setEnabled(true);
        activity.tileLayoutTwo.setEnabled(true);
        activity.tileLayoutThree.setEnabled(true);
        activity.tileLayoutFour.setEnabled(true);
        activity.tileLayoutSix.setEnabled(true);
        activity.tileLayoutFive.setEnabled(true);
        // The read is one-shot, so the match counts are fetched once per successful callback
        // rather than tracked live.
        activity.freeFireRef.addListenerForSingleValueEvent(new MatchCountListener(this));
    }

    @Override
    public void onFailure(String title, String message) {
        activity.footerText.setText(".. Matches found");
        activity.subtitleText.setText(".. Matches found");
        activity.rowTextSix.setText(".. Matches found");
        activity.rowTextFour.setText(".. Matches found");
        activity.tileLayoutOne.setEnabled(false);
        activity.tileLayoutTwo.setEnabled(false);
        activity.tileLayoutThree.setEnabled(false);
        activity.tileLayoutFour.setEnabled(false);
        activity.tileLayoutSix.setEnabled(false);
        activity.tileLayoutFive.setEnabled(false);
        // The activity's existing contactIntent is retargeted here instead of a new Intent being
        // built, so it now points at NoInternetsActivity.
        activity.contactIntent.setClass(activity.getApplicationContext(), NoInternetsActivity.class);
        activity.startActivity(activity.contactIntent);
    }
}
