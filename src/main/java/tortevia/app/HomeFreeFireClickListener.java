/*
 * Click handler that reuses HomeActivity's contactIntent. It adds Screen and Image extras, points
 * the intent at ZihadmwtchesActivity, starts it, and then stores "False" under Notice in
 * noticePrefs.
 */
package tortevia.app;

import android.view.View;

class HomeFreeFireClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeFreeFireClickListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View View) {
        // The intent object is shared, so extras put by other handlers stay on it; these two keys
        // overwrite any earlier values.
        activity.contactIntent.putExtra("Screen", "Free Fire");
        activity.contactIntent.putExtra("Image", "freefire");
        // setClass replaces any earlier target on the shared intent before it starts.
        activity.contactIntent.setClass(activity.getApplicationContext(), ZihadmwtchesActivity.class);
        activity.startActivity(activity.contactIntent);
        // commit() writes synchronously on the UI thread; Notice holds the string "False", not a
        // boolean.
        activity.noticePrefs.edit().putString("Notice", "False").commit();
    }
}
