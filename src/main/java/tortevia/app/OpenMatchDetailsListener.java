/*
 * Starts ListviewActivity for the tapped match. Its key, title, going time, entry fee, total prize
 * and per-kill values are passed as extras named MKey, T, S, E, W and K.
 */
package tortevia.app;

import android.view.View;

class OpenMatchDetailsListener implements View.OnClickListener {
    final ResultsListAdapter adapter;
    private final int position;

    OpenMatchDetailsListener(ResultsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {

        adapter.activity.shareIntent.putExtra("MKey", adapter.matches.get(position).get("Macth Key").toString());
        adapter.activity.shareIntent.putExtra("T", adapter.matches.get(position).get("Macth Title").toString());
        adapter.activity.shareIntent.putExtra("S", adapter.matches.get(position).get("Going Time").toString());
        adapter.activity.shareIntent.putExtra("E", adapter.matches.get(position).get("Entry Fee").toString());
        adapter.activity.shareIntent.putExtra("W", adapter.matches.get(position).get("Total Prize").toString());
        adapter.activity.shareIntent.putExtra("K", adapter.matches.get(position).get("Per Kill").toString());
        // setClass fixes the target on the shared shareIntent. Extras put there by earlier uses
        // stay on the intent unless they are overwritten here.
        adapter.activity.shareIntent.setClass(adapter.activity.getApplicationContext(), ListviewActivity.class);
        adapter.activity.startActivity(adapter.activity.shareIntent);

    }
}
