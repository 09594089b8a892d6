/*
 * Item click handler holding a ZihadmwtchesActivity; onItemClick has an empty body, so a click it
 * receives changes nothing on screen.
 */
package tortevia.app;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final ZihadmwtchesActivity activity;

    ItemClickListener(ZihadmwtchesActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
    }
}
