/*
 * Makes the ModuleInstallResponse stored in a shared AtomicReference the continuation's result.
 * The preceding task's value is ignored.
 */
package app.moduleinstall;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;


public final class ResponseReferenceContinuation implements SuccessContinuation {
  public final AtomicReference reference;

  public ResponseReferenceContinuation(AtomicReference reference) {
    this.reference = reference;
  }

  @Override
  public final Task then(Object data) {
    // An empty reference means no response was recorded, so the chain fails with an ApiException
    // carrying RESULT_INTERNAL_ERROR.
    return (reference.get() == null)
        ? Tasks.forException(new com.google.android.gms.common.api.ApiException(Status.RESULT_INTERNAL_ERROR))
        : Tasks.forResult((ModuleInstallResponse) reference.get());
  }
}
