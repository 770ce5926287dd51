/*
 * Binder interface for replies from the module install service, with one method per reply kind.
 * Each method carries a Status, and all except onResult also carry a response.
 */
package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import annotation.Nullable2;

public interface ModuleInstallCallbacks extends IInterface {
	/**
	 * The response is nullable, so implementations must check the status rather than assume a
	 * payload is present.
	 */
	void onInstallIntentResult(Status status, @Nullable2 ModuleInstallIntentResponse response) throws RemoteException;

	void onInstallResult(Status status, @Nullable2 ModuleInstallResponse response) throws RemoteException;

	void onAvailabilityResult(Status status, @Nullable2 ModuleAvailabilityResponse response) throws RemoteException;

	void onResult(Status status) throws RemoteException;
}
