/*
 * Item-click listener for a list on the ongoing screen; it holds a reference to that activity for
 * its click callback.
 */
package tortevia.app;

import android.view.View;
import android.widget.AdapterView;

class OngoingItemClickListener implements AdapterView.OnItemClickListener {

    final ShohanOngoingActivity activity;

    OngoingItemClickListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
