package app.moduleinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;

import app.connection.TaskResults;

/**
 * The status callback of deferInstall: the service answers with a Status alone, which completes
 * the caller's task with a null result.
 */
final class StatusUpdateCallback extends IStatusCallback.Stub {
  final TaskCompletionSource completionSource;

  StatusUpdateCallback(
      com.google.android.gms.common.moduleinstall.internal.zay client, TaskCompletionSource taskSource) {
    this.completionSource = taskSource;
  }

  @Override
  public final void onResult(Status status) {
    TaskResults.trySetResult(status, /* result= */ null, completionSource);
  }
}
