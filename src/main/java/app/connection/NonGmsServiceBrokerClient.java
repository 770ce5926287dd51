/*
 * Connects by binding directly to an Android service named either by a ComponentName or by a
 * package plus action. connect builds an explicit Intent and calls bindService with this object as
 * the ServiceConnection; onServiceConnected and onServiceDisconnected post to a handler on the
 * given Looper, which updates the binder and connecting flag and informs the ConnectionCallbacks.
 * Every method that reads or writes the binder must run on that handler thread and throws
 * otherwise. Sign-in, feature, scope and remote-service requests get empty, false or no-op
 * answers.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

/**
 * {@link api.ApiClientInfo.Client} that binds directly to a service outside of Google Play services.
 */
@keep.KeepAnnotation
public final class NonGmsServiceBrokerClient
        implements api.ApiClientInfo.Client, ServiceConnection {
    private static final String TAG = "OooOOO";
    @Nullable
    private final String packageName;
    @Nullable
    private final String action;
    @Nullable
    private final ComponentName componentName;
    private final Context context;
    /**
     * Handler on the supplied Looper; its thread is the only one on which ensureHandlerThread lets
     * the checked methods run.
     */
    private final Handler handler;
    private final ConnectionCallbacks callbacks;
    private final ConnectionFailureListener failureListener;
    /**
     * Non-null exactly while connected; isConnected tests only this field.
     */
    @Nullable
    private IBinder binder;
    @Nullable
    private String clientKey;
    /**
     * True from a successful bindService call until the service connects, disconnects or
     * disconnect is called.
     */
    private boolean connecting = false;
    /**
     * Set only by disconnect(String) and returned by getLastDisconnectMessage; nothing here clears
     * it.
     */
    @Nullable
    private String disconnectReason = null;

    /**
     * Component form: package and action stay null, so connect targets the component directly.
     */
    @keep.KeepAnnotation
    public NonGmsServiceBrokerClient(
            @NonNull Context context, @NonNull Looper looper, @NonNull ComponentName componentName,
            @NonNull ConnectionCallbacks callbacks, @NonNull ConnectionFailureListener failureListener) {
        this(context, looper, null, null, componentName, callbacks, failureListener);
    }

    /**
     * Compares the current thread with the handler looper's thread and throws
     * IllegalStateException on a mismatch, keeping binder and flag access on one thread.
     */
    @WorkerThread
    private final void ensureHandlerThread() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException(
                    "This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
    }

    @Override
    @NonNull
    public final Intent getSignInIntent() {
        return new Intent();
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    /**
     * Records the reason before unbinding, so getLastDisconnectMessage reports it afterwards.
     */
    @Override
    @WorkerThread
    public final void disconnect(@NonNull String reason) {
        ensureHandlerThread();
        disconnectReason = reason;
        disconnect();
    }

    @Override
    @WorkerThread
    public final void connect(@NonNull com.google.android.gms.common.internal.OooO0O0.OooO0OO callback) {
        ensureHandlerThread();
        String.valueOf(binder);
        if (isConnected()) {
            // An error from tearing down the old binding is swallowed so it cannot stop the new
            // bind attempt.
            try {
                disconnect("connect() called when already connected");
            } catch (Exception exception) {
            }
        }

        boolean connecting;
        try {
            Intent intent = new Intent();
            // The constructor allows only one targeting mode, so the Intent is made explicit
            // either by component or by package plus action.
            if (componentName != null) {
                intent.setComponent(componentName);
            } else {
                intent.setPackage(packageName).setAction(action);
            }

            // A true result only means the bind is under way; the binder itself arrives later
            // through onServiceConnected on the handler.
            connecting =
                    context.bindService(
                            intent,
                            this,
                            com.google.android.gms.common.internal.OooO.ʾ());
            this.connecting = connecting;
        } catch (SecurityException e) {
            this.connecting = false;
            binder = null;
            throw e;
        }

        // A refused bind never reaches onServiceConnected, so the failure is reported here
        // synchronously, as a ConnectionResult built from code 16.
        if (!connecting) {
            binder = null;
            failureListener.onConnectionFailed(new ConnectionResult(16));
        }

        String.valueOf(binder);
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public final void dump(
            @NonNull String prefix,
            @Nullable FileDescriptor descriptor,
            @NonNull PrintWriter writer,
            @Nullable String[] args) {
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    /**
     * Returns null when not connected; like other state access it is confined to the handler
     * thread.
     */
    @Nullable
    @WorkerThread
    @keep.KeepAnnotation
    public IBinder getBinder() {
        ensureHandlerThread();
        return binder;
    }

    public final void setClientKey(@Nullable String key) {
        clientKey = key;
    }

    /**
     * Unbinds and clears state; an IllegalArgumentException from unbindService, as Android throws
     * when the connection is not registered, is ignored so repeated disconnects do not fail.
     */
    @Override
    @WorkerThread
    public final void disconnect() {
        ensureHandlerThread();
        String.valueOf(binder);
        try {
            context.unbindService(this);
        } catch (IllegalArgumentException ignored) {
        }

        // State is cleared right away instead of waiting for a disconnection callback.
        connecting = false;
        binder = null;
    }

    @Override
    @WorkerThread
    public final boolean isConnected() {
        ensureHandlerThread();
        return binder != null;
    }

    @Override
    @WorkerThread
    public final boolean isConnecting() {
        ensureHandlerThread();
        return connecting;
    }

    /**
     * The system delivers this outside the handler thread in general, so the update is posted to
     * keep binder writes on the handler thread; the callbacks receive an empty Bundle.
     */
    @Override
    public final void onServiceConnected(@NonNull ComponentName name, @NonNull IBinder service) {
        handler.post(() -> {
            connecting = false;
            binder = service;
            String.valueOf(service);
            Bundle response = new Bundle();
            callbacks.onConnected(response);
        });
    }

    /**
     * Posted like onServiceConnected; clears the binder and reports suspension to the callbacks
     * with cause value 1.
     */
    @Override
    public final void onServiceDisconnected(@NonNull ComponentName name) {
        handler.post(() -> {
            connecting = false;
            binder = null;
            callbacks.onConnectionSuspended(1);
        });
    }

    /**
     * Null until disconnect(String) has been called at least once.
     */
    @Override
    @Nullable
    public final String getLastDisconnectMessage() {
        return disconnectReason;
    }

    @Override
    @Nullable
    public final IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    @NonNull
    public final Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public final boolean providesSignIn() {
        return false;
    }

    /**
     * In package mode the stored package is returned; in component mode packageName is null and
     * the component's package is used, with checkNotNull guarding the case where neither is set.
     */
    @Override
    @NonNull
    public final String getEndpointPackageName() {
        if (packageName != null) {
            return packageName;
        }
        common.Preconditions.checkNotNull(componentName);
        return componentName.getPackageName();
    }

    @Override
    @NonNull
    public final Set<Scope> getConnectionlessScopes() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    public final Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public final void getRemoteService(
            @Nullable com.google.android.gms.common.internal.OooOO0 accessor,
            @Nullable Set<Scope> scopes) {
    }

    @Override
    public final void onUserSignOut(@NonNull com.google.android.gms.common.internal.OooO0O0.OooO callback) {
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    /**
     * Accepts package plus action with no component, or a component when package and action are
     * not both given; any other mix, such as all three or none, throws AssertionError.
     */
    private NonGmsServiceBrokerClient(
            Context context, Looper looper, @Nullable String packageName, @Nullable String action,
            @Nullable ComponentName componentName, ConnectionCallbacks callbacks,
            ConnectionFailureListener failureListener) {
        this.context = context;
        this.handler = new base.LooperHandler(looper);
        this.callbacks = callbacks;
        this.failureListener = failureListener;
        if (packageName != null && action != null) {
            if (componentName == null) {
                this.packageName = packageName;
                this.action = action;
                this.componentName = null;
                return;
            }
        } else if (componentName != null) {
            this.packageName = packageName;
            this.action = action;
            this.componentName = componentName;
            return;
        }
        throw new AssertionError("Must specify either package or component, but not both");
    }

    /**
     * Package-and-action form; connect then binds through setPackage and setAction with no
     * component.
     */
    @keep.KeepAnnotation
    public NonGmsServiceBrokerClient(
            @NonNull Context context, @NonNull Looper looper, @NonNull String packageName,
            @NonNull String action, @NonNull ConnectionCallbacks callbacks,
            @NonNull ConnectionFailureListener failureListener) {
        this(context, looper, packageName, action, null, callbacks, failureListener);
    }
}
