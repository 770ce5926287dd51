/*
 * Base for module install callbacks. All four of its methods throw UnsupportedOperationException,
 * so each subclass overrides just the reply it expects.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import annotation.Nullable2;

public class DefaultModuleInstallCallbacks extends ModuleInstallCallbacksStub {
  @Override
  public void onInstallIntentResult(Status status, @Nullable2 ModuleInstallIntentResponse response) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onInstallResult(Status status, @Nullable2 ModuleInstallResponse response) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onAvailabilityResult(Status status, @Nullable2 ModuleAvailabilityResponse response) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onResult(Status status) {
    throw new UnsupportedOperationException();
  }
}
