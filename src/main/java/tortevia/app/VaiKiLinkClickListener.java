package tortevia.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class VaiKiLinkClickListener implements View.OnClickListener {
  final VaiKiActivity vaiKiActivity;

  VaiKiLinkClickListener(VaiKiActivity activity) {
    vaiKiActivity = activity;
  }

  @Override
  public void onClick(View view) {
    vaiKiActivity.launchIntent.setAction(Intent.ACTION_VIEW);
    vaiKiActivity.launchIntent.setData(Uri.parse(vaiKiActivity.hintText.getText().toString()));
    vaiKiActivity.startActivity(vaiKiActivity.launchIntent);
    vaiKiActivity.finish();
  }
}
