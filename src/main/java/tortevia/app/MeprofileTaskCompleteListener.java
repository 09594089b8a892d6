package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MeprofileTaskCompleteListener implements OnCompleteListener<Void> {
  final MeprofileActivity host;

  MeprofileTaskCompleteListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onComplete(Task<Void> _task) {
    final boolean _success = _task.isSuccessful();
    
  }
}
