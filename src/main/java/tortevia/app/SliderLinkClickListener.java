/*
 * Opens the link attached to a tapped slider item by turning the activity's shared rules intent
 * into a view action on the URI stored under the slider bundle key.
 */
package tortevia.app;

import android.content.Intent;
import android.net.Uri;

import com.glide.slider.library.slidertypes.BaseSliderView;

class SliderLinkClickListener implements BaseSliderView.OnSliderClickListener {

    final HomeActivity activity;

    SliderLinkClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        activity.rulesIntent.setAction(Intent.ACTION_VIEW);
        // Concatenating an empty string turns a missing bundle value into the text "null" rather
        // than a null reference.
        activity.rulesIntent.setData(Uri.parse(String.valueOf(slider.getBundle().getString("extraShit")+"")));
        activity.startActivity(activity.rulesIntent);
    }
}
