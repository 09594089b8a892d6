/*
 * Click handler that opens the developer profile screen from the owning activity by retargeting
 * that activity's own intent object, so any extras already set on it travel along too.
 */
package tortevia.app;

import android.view.View;

/**
 * A click listener that navigates to the developer's profile page.
 */
class OpenDevprofileClickListener implements View.OnClickListener {

    
    final MeprofileActivity owner;
    
    
    OpenDevprofileClickListener(final MeprofileActivity owner) { 
    
        this.owner = owner;
    }

    
    @Override
    public void onClick(View v) { 
    
        MeprofileActivity activity = this.owner; // shorthand reference
        
        activity.intent.setClass(activity.getApplicationContext(), DevprofileActivity.class);
        activity.startActivity(activity.intent);
    }
}
