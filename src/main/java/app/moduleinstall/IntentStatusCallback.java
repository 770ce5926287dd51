package app.moduleinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import annotation.Nullable2;

import app.connection.TaskResults;

/**
 * Answers installModules sent without a status listener: the install response completes the
 * caller's task. Other callbacks throw UnsupportedOperationException.
 */
final class IntentStatusCallback extends DefaultModuleInstallCallbacks {
  final TaskCompletionSource completionSource;

  IntentStatusCallback(
      com.google.android.gms.common.moduleinstall.internal.zay client, TaskCompletionSource taskSource) {
    this.completionSource = taskSource;
  }

  @Override
  public final void onInstallResult(Status status, @Nullable2 ModuleInstallResponse response) {
    TaskResults.trySetResult(status, response, completionSource);
  }
}
