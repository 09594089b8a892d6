/*
 * Signs the user out of Firebase Auth first, then opens SigninActivity with a fade. It finishes
 * the profile screen so Back cannot return to it.
 */
package tortevia.app;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

class MeprofileSignOutClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileSignOutClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    FirebaseAuth.getInstance().signOut();
    host.intent.setClass(host.getApplicationContext(), SigninActivity.class);
    host.startActivity(host.intent);
    host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    host.finish();
  }
}
