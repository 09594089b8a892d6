/*
 * Response handler for the profile screen's request. On failure, it disables the six navigation
 * layouts and opens NoInternetsActivity through the shared host intent.
 */
package tortevia.app;

import java.util.HashMap;

class MeprofileLoadCallback implements ResponseCallback {
  final MeprofileActivity host;

  MeprofileLoadCallback(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onSuccess(String tag, String response, HashMap<String, Object> res) {
    
  }

  @Override
  public void onFailure(String tag, String message) {
    // Disabled layouts ignore taps, so no tab can start another screen while the no-connection
    // screen opens.
    host.referLayout.setEnabled(false);
    host.shopLayout.setEnabled(false);
    host.ongoingLayout.setEnabled(false);
    host.homeLayout.setEnabled(false);
    host.resultsLayout.setEnabled(false);
    host.walletLayout.setEnabled(false);
    host.intent.setClass(host.getApplicationContext(), NoInternetsActivity.class);
    host.startActivity(host.intent);
  }
}
