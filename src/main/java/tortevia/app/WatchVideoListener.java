/*
 * Opens the tapped match's Link value with an ACTION_VIEW intent built on the activity's shared
 * shareIntent. An empty link produces a not-found toast.
 */
package tortevia.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class WatchVideoListener implements View.OnClickListener {
    final ResultsListAdapter adapter;
    private final int position;

    WatchVideoListener(ResultsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // Only an empty string is treated as having no video. A null Link entry makes toString
        // throw.
        if (adapter.matches.get(position).get("Link").toString().equals("")) {
            ToastHelper.showToast(adapter.activity.getApplicationContext(), "Error404: No Video found ");
        } else {
            adapter.activity.shareIntent.setAction(Intent.ACTION_VIEW);

            adapter.activity.shareIntent.setData(Uri.parse(adapter.matches.get(position).get("Link").toString()));

            // A component left on the shared intent would take precedence over the view action, so
            // it is cleared first.
            adapter.activity.shareIntent.setComponent(null);
            adapter.activity.startActivity(adapter.activity.shareIntent);

        }
    }
}
