/*
 * Receives an availability reply and hands its status, its possibly null response and the task
 * source to TaskResults.trySetResult.
 */
package app.moduleinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import annotation.Nullable2;


import app.connection.TaskResults;

final class AvailabilityCallback extends DefaultModuleInstallCallbacks {
  final TaskCompletionSource completionSource;

  AvailabilityCallback(
      com.google.android.gms.common.moduleinstall.internal.zay client, TaskCompletionSource taskSource) {
    this.completionSource = taskSource;
  }

  @Override
  public final void onAvailabilityResult(Status status, @Nullable2 ModuleAvailabilityResponse response) {
    TaskResults.trySetResult(status, response, completionSource);
  }
}
