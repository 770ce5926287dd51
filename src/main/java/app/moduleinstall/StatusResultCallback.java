/*
 * Handles a status-only reply by passing the status, a null result and the task source to
 * TaskResults.trySetResult.
 */
package app.moduleinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;


import app.connection.TaskResults;

final class StatusResultCallback extends DefaultModuleInstallCallbacks {
  final TaskCompletionSource completionSource;

  StatusResultCallback(
      com.google.android.gms.common.moduleinstall.internal.zay client, TaskCompletionSource taskSource) {
    this.completionSource = taskSource;
  }

  @Override
  public final void onResult(Status status) {
    TaskResults.trySetResult(status, /* result= */ null, completionSource);
  }
}
