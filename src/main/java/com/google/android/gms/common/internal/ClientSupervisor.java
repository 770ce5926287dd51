/*
 * Holds process-wide state for binding to services: a lazily built o000000O singleton, an optional
 * executor and a shared HandlerThread, all guarded by one lock. The singleton uses the application
 * context and either the main looper or, once useHandlerThreadLooper has run, the shared thread's
 * looper. setExecutor and useHandlerThreadLooper also push their change into an instance that
 * already exists. The bind and unbind helpers wrap their arguments in a util.ClientIdentity built
 * with 4225 and delegate to the abstract bindService and unbindService.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import androidx.annotation.VisibleForTesting;

import keep.KeepAnnotation;

@KeepAnnotation
public abstract class ClientSupervisor {
    /**
     * Every read and write of executor, started, handlerThread and instance in this class happens
     * while holding this lock.
     */
    private static final Object lock = new Object();
    @Nullable2
    private static Executor executor = null;
    /**
     * Only ever set to true, and never cleared.
     */
    private static boolean started = false;
    @Nullable2
    @VisibleForTesting
    static HandlerThread handlerThread = null;
    @Nullable2
    private static o000000O instance = null;

    protected abstract boolean bindService(util.ClientIdentity clientIdentity, ServiceConnection serviceConnection, String str, @Nullable2 Executor executor);

    protected abstract void unbindService(util.ClientIdentity clientIdentity, ServiceConnection serviceConnection, String str);

    @KeepAnnotation
    public static int getBindFlags() {
        // The same value is passed to every ClientIdentity built in this class.
        return 4225;
    }

    @NonNull
    @KeepAnnotation
    public static ClientSupervisor getInstance(@NonNull Context context) {
        synchronized (lock) {
            // The instance is created once; later calls return it whatever context they pass.
            if (instance == null) {
                instance = new o000000O(context.getApplicationContext(), started ? getDefaultHandlerThread().getLooper() : context.getMainLooper(), executor);
            }
        }
        return instance;
    }

    @KeepAnnotation
    public static void setExecutor(@Nullable2 Executor executor) {
        synchronized (lock) {
            o000000O supervisorImpl = instance;
            if (supervisorImpl != null) {
                // An existing instance is updated through ᵔ, and the stored field makes the
                // executor apply to an instance created later.
                supervisorImpl.ᵔ(executor);
            }
            ClientSupervisor.executor = executor;
        }
    }

    @NonNull
    @KeepAnnotation
    public static HandlerThread getDefaultHandlerThread() {
        synchronized (lock) {
            HandlerThread thread = handlerThread;
            // Behaves like getHandlerThread(9): the thread is created and started on the first
            // call, and later calls reuse it.
            if (thread != null) {
                return thread;
            }
            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            handlerThread.start();
            return handlerThread;
        }
    }

    @KeepAnnotation
    public static void useHandlerThreadLooper() {
        synchronized (lock) {
            o000000O supervisorImpl = instance;
            // Only an instance built on the main looper before the first call is switched, through
            // ᵢ, to the handler thread's looper; instances created afterwards get that looper in
            // getInstance.
            if (!(supervisorImpl == null || started)) {
                supervisorImpl.ᵢ(getDefaultHandlerThread().getLooper());
            }
            started = true;
        }
    }

    @KeepAnnotation
    public boolean bindServiceByComponent(@NonNull ComponentName componentName, @NonNull ServiceConnection serviceConnection, @NonNull String str) {
        return bindService(new util.ClientIdentity(componentName, 4225), serviceConnection, str, null);
    }

    @KeepAnnotation
    public boolean bindServiceWithExecutor(@NonNull ComponentName componentName, @NonNull ServiceConnection serviceConnection, @NonNull String str, @Nullable2 Executor executor) {
        return bindService(new util.ClientIdentity(componentName, 4225), serviceConnection, str, executor);
    }

    @ResultIgnorabilityUnspecified
    @KeepAnnotation
    public boolean bindServiceByName(@NonNull String str, @NonNull ServiceConnection serviceConnection, @NonNull String str2) {
        // The name-based identity takes false as its third argument, while the component forms
        // pass only the component and the value 4225.
        return bindService(new util.ClientIdentity(str, 4225, false), serviceConnection, str2, null);
    }

    @KeepAnnotation
    public void unbindServiceByComponent(@NonNull ComponentName componentName, @NonNull ServiceConnection serviceConnection, @NonNull String str) {
        unbindService(new util.ClientIdentity(componentName, 4225), serviceConnection, str);
    }

    @KeepAnnotation
    public void unbindServiceByName(@NonNull String str, @NonNull ServiceConnection serviceConnection, @NonNull String str2) {
        unbindService(new util.ClientIdentity(str, 4225, false), serviceConnection, str2);
    }

    @NonNull
    @KeepAnnotation
    public static HandlerThread getHandlerThread(int priority) {
        synchronized (lock) {
            HandlerThread thread = handlerThread;
            // If the thread already exists, the requested priority is ignored and the existing
            // thread is returned.
            if (thread != null) {
                return thread;
            }
            handlerThread = new HandlerThread("GoogleApiHandler", priority);
            handlerThread.start();
            return handlerThread;
        }
    }

    public final void unbindServiceByPackage(@NonNull String packageName, @NonNull String className, int bindFlags, @NonNull ServiceConnection serviceConnection, @NonNull String str, boolean z) {
        unbindService(new util.ClientIdentity(packageName, className, 4225, z), serviceConnection, str);
    }
}
