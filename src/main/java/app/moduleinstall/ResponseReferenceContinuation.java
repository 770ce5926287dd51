package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskUtils;

/**
 * Ignores the previous task's data. A null reference gives an ApiException carrying
 * RESULT_INTERNAL_ERROR; otherwise the task resolves to the held ModuleInstallResponse.
 */
public final class ResponseReferenceContinuation implements TaskContinuation {
  public final AtomicReference reference;

  public ResponseReferenceContinuation(AtomicReference reference) {
    this.reference = reference;
  }

  @Override
  public final Task then(Object data) {
    return (reference.get() == null)
        ? TaskUtils.forException(new apierror.ApiException(Status.RESULT_INTERNAL_ERROR))
        : TaskUtils.forResult((ModuleInstallResponse) reference.get());
  }
}
