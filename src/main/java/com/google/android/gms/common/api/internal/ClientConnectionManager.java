/*
 * Runs a connection as a series of state objects, with one current state that receives the
 * forwarded connect calls, requests and client callbacks. setConnecting, setConnected and
 * setFailed each swap in a new state under the lock, call its ʼ(), and signal stateChanged, which
 * releases threads blocked in ʼ() or ˎ(). The client callbacks take the lock themselves, while the
 * GuardedBy methods expect the caller to hold it already. Work for the looper thread goes through
 * the handler, as message 1 for a task or message 2 for an exception.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.ApiClientInfo;

import common.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.GuardedBy;

import app.connection.ClientConnectionHelper;
import app.connection.ConnectionEvents;
import app.connection.ConnectionForwarder;
import app.connection.OnCompleteListener;

import annotations.types.FieldOnlyMarker;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Holds the current connection state and forwards calls and callbacks to it. Every state change
 * happens under the lock and wakes the callers that wait for the connection.
 */
public final class ClientConnectionManager implements o000OOo0, ClientConnectionHelper {

    /**
     * Shared with the state objects, and getLock exposes it, so every state change and request
     * runs under this one lock.
     */
    private final Lock lock;
    /**
     * Created from lock, so waiting on it needs lock held; each state setter signals it after the
     * swap.
     */
    private final Condition stateChanged;
    private final Context context;
    private final com.google.android.gms.common.OooO0OO availability;
    private final o0000OO0 handler;
    @Nullable
    final ClientSettings clientSettings;
    @Nullable
    final ApiClientInfo.ConnectionListenerFactory connectionListener;

    /**
     * ˑ(), ˋ() and the dump read this without the lock, so volatile makes each swap visible to
     * them.
     */
    @FieldOnlyMarker
    private volatile o000OO state;

    /**
     * Written only by setFailed; if that was given null, the blocking connect calls answer with
     * code 13 instead.
     */
    @Nullable
    private ConnectionResult failureResult = null;
    final ConnectionEvents callbacks;

    int mSessionId;
    final Map clientRequests;
    final Map clients;
    final o0000O0O apiClient;
    /**
     * Per-client-key results that ˈ() reports for clients that are not connected; emptied by ˉ().
     */
    final Map pendingResults = new HashMap();

    public ClientConnectionManager(Context context, o0000O0O apiClient, Lock lock, Looper looper, com.google.android.gms.common.OooO0OO availability, Map clients, @Nullable ClientSettings clientSettings, Map clientRequests, @Nullable ApiClientInfo.ConnectionListenerFactory connectionListener, ArrayList connectionForwarders, ConnectionEvents callbacks) {
        this.context = context;
        this.lock = lock;
        this.availability = availability;
        this.clients = clients;
        this.clientSettings = clientSettings;
        this.clientRequests = clientRequests;
        this.connectionListener = connectionListener;
        this.apiClient = apiClient;
        this.callbacks = callbacks;
        // Each forwarder is given this manager as its helper before the handler and first state
        // exist.
        int i = 0;
        for (int n = connectionForwarders.size(); i < n; ++i) {
            ConnectionForwarder forwarder = (ConnectionForwarder) connectionForwarders.get(i);
            forwarder.setHelper(this);
        }
        this.handler = new o0000OO0(this, looper);
        this.stateChanged = lock.newCondition();
        // The first state is the same class that setFailed installs.
        this.state = new o00000O(this);
    }

    @GuardedBy("lock")
    @Override
    public final ConnectionResult ʼ() {
        ʽ();
        while (state instanceof o00000O0) {
            try {
                stateChanged.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (state instanceof o00oO0o) {
            return ConnectionResult.RESULT_SUCCESS;
        } else if (failureResult != null) {
            return failureResult;
        } else {
            return new ConnectionResult(13, null);
        }
    }

    @GuardedBy("lock")
    @Override
    public final ConnectionResult ˎ(long timeout, TimeUnit unit) {
        ʽ();
        long t = unit.toNanos(timeout);
        while (state instanceof o00000O0) {
            try {
                if (t <= 0) {
                    ˉ();
                    return new ConnectionResult(14, null);
                }
                t = stateChanged.awaitNanos(t);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (state instanceof o00oO0o) {
            return ConnectionResult.RESULT_SUCCESS;
        } else if (failureResult != null) {
            return failureResult;
        } else {
            return new ConnectionResult(13, null);
        }
    }

    @Override
    @GuardedBy("lock")
    public final void ʽ() {
        state.ʽ();
    }

    @Override
    @GuardedBy("lock")
    public final void ʾ() {
        if (state instanceof o00oO0o) {
            ((o00oO0o) state).ˋ();
        }
    }

    @Override
    public final void ʿ() {
    }

    @GuardedBy("lock")
    @Override
    public final void ˉ() {
        // Pending results are dropped only when the state's ˈ() returns true.
        if (state.ˈ()) {
            pendingResults.clear();
        }
    }

    @Override
    public final boolean ˑ() {
        return state instanceof o00oO0o;
    }

    @Override
    public final boolean ˋ() {
        return state instanceof o00000O0;
    }

    @Override
    public final boolean ˆ(OnCompleteListener listener) {
        return false;
    }

    @GuardedBy("lock")
    @Override
    @Nullable
    public final ConnectionResult ˈ(@NonNull ApiClientInfo info) {
        Map map = clients;
        ApiClientInfo.ClientKey key = info.getKey();
        if (map.containsKey(key)) {
            if (((ApiClientInfo.Client) clients.get(key)).isConnected()) {
                return ConnectionResult.RESULT_SUCCESS;
            } else if (pendingResults.containsKey(key)) {
                return (ConnectionResult) pendingResults.get(key);
            }
        }
        return null;
    }

    @GuardedBy("lock")
    @Override
    public final OooO0O0.OooO00o ˏ(@NonNull OooO0O0.OooO00o request) {
        request.ᵎ();
        state.ˆ(request);
        return request;
    }

    @GuardedBy("lock")
    @Override
    public final OooO0O0.OooO00o י(@NonNull OooO0O0.OooO00o request) {
        // Unlike ˏ(), the state decides which request object is returned.
        request.ᵎ();
        return state.ˉ(request);
    }

    /**
     * Client callbacks arrive without the lock, so each takes it, keeping state callbacks from
     * interleaving with state swaps.
     */
    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        lock.lock();
        try {
            state.ʻ(bundle);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        lock.lock();
        try {
            state.ʿ(cause);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionResult(@NonNull ConnectionResult result, @NonNull ApiClientInfo info, boolean shouldReset) {
        lock.lock();
        try {
            state.ʾ(result, info, shouldReset);
        } finally {
            lock.unlock();
        }
    }

    /**
     * The failure is stored before the swap and signal, so a waiter woken in ʼ() or ˎ() finds it.
     */
    final void setFailed(@Nullable ConnectionResult result) {
        lock.lock();
        try {
            failureResult = result;
            state = new o00000O(this);
            state.ʼ();
            stateChanged.signalAll();
        } finally {
            lock.unlock();
        }
    }

    final void setConnected() {
        lock.lock();
        try {
            apiClient.יי();
            state = new o00oO0o(this);
            state.ʼ();
            stateChanged.signalAll();
        } finally {
            lock.unlock();
        }
    }

    final void setConnecting() {
        lock.lock();
        try {
            // Each call builds a fresh connecting state from the settings, requests, availability,
            // listener factory, lock and context held here.
            state = new o00000O0(this, clientSettings, clientRequests, availability, connectionListener, lock, context);
            state.ʼ();
            stateChanged.signalAll();
        } finally {
            lock.unlock();
        }
    }

    // Message 1 carries a task to run on the handler's looper.
    final void postCallback(o0000O callback) {
        // Returns at once; the task runs later on the looper given to the constructor.
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, callback));
    }

    @Override
    public final void ˊ(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {
        // Prints the state, then each requested API's name and its client's own dump indented two
        // spaces; a requested API with no client makes checkNotNull throw.
        writer.append(prefix).append("mState=").println(state);
        Iterator iterator = clientRequests.keySet().iterator();
        while (iterator.hasNext()) {
            String pref = String.valueOf(prefix);
            ApiClientInfo info = (ApiClientInfo) iterator.next();
            writer.append(prefix).append(info.getName()).println(":");
            Preconditions.checkNotNull((ApiClientInfo.Client) clients.get(info.getKey())).dump(pref.concat("  "), fd, writer, args);
        }
    }

    // Message 2 carries an exception to rethrow on the handler's looper.
    final void postException(RuntimeException exception) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(2, exception));
    }

    /**
     * Static accessors let other classes in the package reach the private state and lock.
     */
    static o000OO getState(ClientConnectionManager manager) {
        return manager.state;
    }

    static Lock getLock(ClientConnectionManager manager) {
        return manager.lock;
    }
}
