/*
 * Click handler for the profile screen's back control that behaves exactly like the system back
 * action by calling the owning activity's onBackPressed.
 */
package tortevia.app;

import android.view.View;

class MyprofileBackClickListener implements View.OnClickListener {

    
    final MyprofileActivity owner;
    
    
    MyprofileBackClickListener(final MyprofileActivity owner) {
    
        this.owner = owner;
    }

    
    @Override
    public void onClick(View v) {

        MyprofileActivity activity = this.owner;
        
        activity.onBackPressed();
    }
}
