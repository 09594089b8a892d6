/*
 * Completion callback for a Task that carries no result value. Its empty body means completion has
 * no effect.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MeprofileNoopCompleteListener implements OnCompleteListener<Void> {
  final MeprofileActivity host;

  MeprofileNoopCompleteListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onComplete(Task<Void> _task) {
    
  }
}
