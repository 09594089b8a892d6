/*
 * Item-click handler for the joined screen's list; clicks arrive with their position and id and
 * produce no action.
 */
package tortevia.app;

import android.view.View;
import android.widget.AdapterView;

class JoinedItemClickListener implements AdapterView.OnItemClickListener {

    final JoinedActivity activity;

    JoinedItemClickListener(JoinedActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
