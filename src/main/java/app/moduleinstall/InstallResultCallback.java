package app.moduleinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

import annotation.Nullable2;

import app.connection.TaskResults;

/**
 * Answers requestInstall: the service sends the install intent response, which completes the
 * caller's task. Other callbacks throw UnsupportedOperationException.
 */
final class InstallResultCallback extends DefaultModuleInstallCallbacks {
  final TaskCompletionSource completionSource;

  InstallResultCallback(
      com.google.android.gms.common.moduleinstall.internal.zay client, TaskCompletionSource taskSource) {
    this.completionSource = taskSource;
  }

  @Override
  public final void onInstallIntentResult(Status status, @Nullable2 ModuleInstallIntentResponse response) {
    TaskResults.trySetResult(status, response, completionSource);
  }
}
