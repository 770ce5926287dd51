/*
 * Per-API connection state that runs on the manager's handler thread. Calls enter through ʼʼ, run
 * at once when the client is connected, and otherwise wait in the queue field ˑ while ʽʽ checks
 * availability and connects. On connect, ˉ reports success to the aggregators in ᐧ, re-registers
 * the listeners in ᴵ, drains the queue and schedules heartbeat message 12. On suspension, ˊ sets
 * the resuming flag ᵢ and schedules delayed messages 9 and 11. Failures go through ʾʾ, which
 * keeps, fails or retries queued calls. Calls blocked on a missing feature wait as key/feature
 * pairs in ⁱ; ᴵᴵ fails them and ﾞﾞ retries them.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import annotation.HandlerThreadOnly;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.ApiClient;
import api.ApiClientInfo;
import api.ClientFactory;
import api.UnsupportedFeatureException;

import checks.Objects;
import com.google.android.gms.common.internal.Preconditions;

import collection.ArrayMap;

import app.connection.ApiKey;
import app.connection.ClientConnectionHelper;
import app.connection.FeatureTask;
import app.connection.RegistrationTask;
import app.connection.ResultAggregator;
import app.connection.SignInClient;

import annotations.types.FieldOnlyMarker;


import app.playservices.client.TelemetryServiceClient;

import app.util4.ArrayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Tracks the connection state of one API client on the internal handler, including the calls
 * queued through {@link #ʼʼ} and the registered listeners.
 */
public final class o000O0
        implements ApiClient.ConnectionCallbacks, ApiClient.FailureListener, ClientConnectionHelper {
    /**
     * Calls waiting to run. ʼʼ appends while disconnected or while a feature is missing, ˈ drains
     * in order, and ˆ and ᴵᴵ remove the calls they fail.
     */
    private final Queue ˑ;
    /**
     * ResultAggregators notified by ʾ with the next connection result and then cleared, so each
     * one is told only once.
     */
    private final Set ᐧ;
    /**
     * Listener registrations. ˉ re-registers them on connect and ˊ runs their unregister tasks on
     * suspend. While the map is not empty, ـ(boolean) returns false, so the connection is not
     * timed out.
     */
    private final Map ᴵ;
    /**
     * Key/feature pairs for calls blocked on a missing feature. indexOf, contains and remove match
     * pairs by equals, so a fresh pair finds an equal one already waiting.
     */
    private final List ⁱ;

    @FieldOnlyMarker
    private final ApiClientInfo.Client י;
    /**
     * The key is the obj of messages 9, 11, 12 and 15/16 pairs, so removeMessages with it cancels
     * only this client's messages.
     */
    private final ApiKey ـ;

    @Nullable
    private final SignInClient ᵔ;

    /**
     * Resuming flag. ˊ sets it, and so does ʾʾ for code 18; ˏ clears it. While it is set, ˈˈ
     * reconnects, ˊˊ can time out, and ﾞﾞ does nothing.
     */
    private boolean ᵢ;

    /**
     * Last failure, kept only when it arrives with an empty queue. It is cleared by ʻʻ, which
     * connect, suspend and every failure call first.
     */
    @Nullable
    private ConnectionResult ﹳ;

    /**
     * Passed to every call in ˎ. It receives the suspend cause and endpoint in ˊ, and its ˈ()
     * result decides whether an idle connection is timed out.
     */
    private final o0OoOo0 ٴ;
    /**
     * Counter raised by ʿʿ and read by ᐧ(); nothing in this class resets it.
     */
    private int ﹶ;

    /**
     * API index from the factory, sent along with failures to ﾞ.ˆ and notifyConnectionResult.
     */
    private final int ᵎ;

    final OooO0o ﾞ;

    @HandlerThreadOnly
    public o000O0(OooO0o apiManager,
                  ClientFactory clientBuilder) {
        this.ﾞ = apiManager;
        ˑ = new LinkedList();
        ᐧ = new HashSet();
        ᴵ = new HashMap();
        ⁱ = new ArrayList();
        ﹳ = null;
        ﹶ = 0;
        // The client is built on the manager's looper with this object as callbacks, so
        // onConnected, onConnectionSuspended and onConnectionFailed arrive here.
        י = clientBuilder.createClient(OooO0o.ـ(apiManager).getLooper(), this);
        ـ = clientBuilder.getClientKey();
        ٴ = new o0OoOo0();
        ᵎ = clientBuilder.getApiIndex();
        // A sign-in client exists only when the client requires sign-in; otherwise ᵔ stays null,
        // and ʽʽ and ʾʾ check for that.
        if (י.requiresSignIn()) {
            ᵔ = clientBuilder.createSignInClient(OooO0o.י(apiManager), OooO0o.ـ(apiManager));
        } else {
            ᵔ = null;
        }
    }

    /**
     * Returns the first Feature in {@code features} that the client does not offer, or offers only
     * in a lower version. Returns {@code null} if all features are satisfied.
     */
    @Nullable
    @HandlerThreadOnly
    private final Feature ʽ(@Nullable Feature[] features) {
        // A null or empty request needs nothing and returns null without querying the client.
        if (features != null && features.length != 0) {
            Feature[] available = י.getAvailableFeatures();
            if (available == null) {
                available = new Feature[0];
            }

            // Indexes available features by feature.י() with feature.ـ() as value; a null list
            // counts as empty. For example, a stored value of 3 against a required value of 4
            // returns that required feature, while equal values pass.
            Map temp = new ArrayMap(available.length);
            for (int i = 0; i < available.length; i++) {
                Feature feature = available[i];
                Long version = feature.ـ();
                temp.put(feature.י(), version);
            }

            for (Feature feature2 : features) {
                Long v = (Long) temp.get(feature2.י());
                if (v == null || v < feature2.ـ()) {
                    return feature2;
                }
            }
        }

        return null;
    }

    @HandlerThreadOnly
    private final void ʾ(ConnectionResult result) {
        // Every aggregator gets the same result. Only a result equal to ConnectionResult.ᴵﹳ, which
        // ˉ passes on connect, also carries the client's package name; all others carry null.
        for (ResultAggregator o : (Set<ResultAggregator>) ᐧ) {
            String s = null;
            if (Objects.equal(result, ConnectionResult.ᴵﹳ)) {
                s = י.getPackageName();
            }

            o.onResult(ـ, result, s);
        }

        ᐧ.clear();
    }

    @HandlerThreadOnly
    private final void ʿ(Status status) {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        ˆ(status, null, false);
    }

    /**
     * Fail {@link o00O0OO calls} that were queued with either a {@link Status} or an
     * {@link Exception}.
     *
     * @param status failure Status associated with the calls.
     * @param exception failure Exception associated with the calls.
     * @param filter {@code true} to fail only the calls whose {@code ʻ} field is 2.
     */
    @HandlerThreadOnly
    private final void ˆ(@Nullable Status status,
                         @Nullable Exception exception,
                         boolean filter) {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        // Exactly one of status or exception must be non-null; both null or both set throws
        // IllegalArgumentException.
        if ((status == null) == (exception == null)) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }

        // Removal goes through the iterator, so failing calls while walking the live queue does
        // not throw ConcurrentModificationException.
        Iterator it = ˑ.iterator();
        while (it.hasNext()) {
            o00O0OO call = (o00O0OO) it.next();
            // With filter set, calls whose ʻ field is not 2 stay queued for a later retry or
            // failure.
            if (!filter || call.ʻ == 2) {
                if (status != null) {
                    call.ʻ(status);
                } else {
                    call.ʼ(exception);
                }
                it.remove();
            }
        }
    }

    @HandlerThreadOnly
    private final void ˈ() {
        // Iterates over a snapshot, because successful calls are removed from the live queue
        // inside the loop.
        List temp = new ArrayList(ˑ);
        int count = temp.size();
        for (int i = 0; i < count; i++) {
            o00O0OO call = (o00O0OO) temp.get(i);
            // Stops as soon as the client disconnects, which leaves the remaining calls queued in
            // their original order.
            if (!י.isConnected()) {
                return;
            }

            // A false result means the call is blocked on a feature, so it stays queued.
            if (ˑ(call)) {
                ˑ.remove(call);
            }
        }
    }

    /**
     * Called when a client successfully connects
     */
    @HandlerThreadOnly
    private final void ˉ() {
        // Clears the stored failure, reports success and cancels resume timers before listeners
        // and queued calls run against the client.
        ʻʻ();
        ʾ(ConnectionResult.ᴵﹳ);
        ˏ();
        Iterator it = ᴵ.values().iterator();
        while (it.hasNext()) {
            RegistrationTask registration = (RegistrationTask) it.next();
            // A registration needing a feature the client lacks is dropped instead of registered.
            if (ʽ(registration.listenerHolder.getFeatures()) != null) {
                it.remove();
            } else {
                try {
                    registration.listenerHolder.register(י, new TaskCompletionSource());
                } catch (DeadObjectException e) {
                    // A dead service suspends with cause 3 and stops the loop; unvisited
                    // registrations stay in ᴵ for the next connect.
                    onConnectionSuspended(3);
                    י.log("DeadObjectException thrown while calling register listener method.");
                    break;
                } catch (RemoteException e) {
                    // Any other RemoteException drops only that registration and the loop
                    // continues.
                    it.remove();
                }
            }
        }

        // Queued calls run only after listeners are registered, and the heartbeat starts last.
        ˈ();
        ˋ();
    }

    @HandlerThreadOnly
    private final void ˊ(int cause) {
        // Clears the stored failure and enters resuming state, then schedules message 9 after 5000
        // ms and message 11 after 120000 ms, both keyed by this client; ˏ cancels both on
        // reconnect.
        ʻʻ();
        ᵢ = true;

        String endpoint = י.getEndpointPackageName();
        ٴ.ʿ(cause, endpoint);

        ApiKey key = ـ;
        OooO0o manager = ﾞ;
        Message message = Message.obtain(OooO0o.ـ(manager), 9, key);
        OooO0o.ـ(manager).sendMessageDelayed(message, 5000L);

        key = ـ;
        manager = ﾞ;
        message = Message.obtain(OooO0o.ـ(manager), 11, key);
        OooO0o.ـ(manager).sendMessageDelayed(message, 120000L);

        OooO0o.ﹳ(ﾞ).reset();

        // Runs every registration's unregister task but keeps the entries, so ˉ can register them
        // again on reconnect.
        Iterator it = ᴵ.values().iterator();
        while (it.hasNext()) {
            ((RegistrationTask) it.next()).unregisterTask.run();
        }
    }

    private final void ˋ() {
        ApiKey key = ـ;
        // Removes any pending message 12 for this key before sending a new one, so repeated calls
        // do not stack heartbeats; the delay comes from OooO0o.ˑ(ﾞ).
        OooO0o.ـ(ﾞ).removeMessages(12, key);

        key = ـ;
        OooO0o manager = ﾞ;
        Message message = OooO0o.ـ(manager).obtainMessage(12, key);
        OooO0o.ـ(manager).sendMessageDelayed(message, OooO0o.ˑ(ﾞ));
    }

    @HandlerThreadOnly
    private final void ˎ(o00O0OO call) {
        // The call gets ٴ and whether sign-in is required before it runs against this helper. On
        // DeadObjectException the connection suspends with cause 1 and the exception does not
        // reach the caller, so ˑ still treats the call as run.
        call.ʾ(ٴ, ʻ());

        try {
            call.ʽ(this);
        } catch (DeadObjectException e) {
            onConnectionSuspended(1);
            י.log("DeadObjectException thrown while running ApiCallRunner.");
        }
    }

    /**
     * Runs the service timeout check without rescheduling the heartbeat.
     */
    static boolean ˎˎ(o000O0 manager, boolean ignored) {
        return manager.ـ(false);
    }

    @HandlerThreadOnly
    private final void ˏ() {
        // Does nothing unless resuming; otherwise cancels messages 11 and 9 for this key and
        // leaves resuming state.
        if (ᵢ) {
            OooO0o manager = ﾞ;
            ApiKey key = ـ;
            Handler handler = OooO0o.ـ(manager);
            handler.removeMessages(11, key);

            manager = ﾞ;
            key = ـ;
            handler = OooO0o.ـ(manager);
            handler.removeMessages(9, key);

            ᵢ = false;
        }
    }

    static boolean ˏˏ(o000O0 manager) {
        return manager.ᵢ;
    }

    /**
     * Runs {@code call} unless the client lacks a feature it requires. Returns {@code false} while
     * the call has to stay queued.
     *
     * @param call The call to run.
     */
    @HandlerThreadOnly
    private final boolean ˑ(o00O0OO call) {
        // Calls that are not FeatureTasks never wait on features.
        if (!(call instanceof FeatureTask)) {
            ˎ(call);
            return true;
        }

        FeatureTask task = (FeatureTask) call;
        Feature feature = ʽ(task.getRequiredFeatures(this));

        if (feature == null) {
            ˎ(call);
            return true;
        }

        // Return values are not used.
        י.getClass();
        feature.י();
        feature.ـ();

        // When OooO0o.ʾ(ﾞ) is false or the task is not applicable, the task fails with
        // UnsupportedFeatureException and counts as handled, so it leaves the queue.
        if (!OooO0o.ʾ(ﾞ) || !task.isApplicable(this)) {
            task.ʼ(new UnsupportedFeatureException(feature));
            return true;
        }

        ApiKey key = ـ;
        o000O0Oo pair = new o000O0Oo(key, feature, null);
        int index = ⁱ.indexOf(pair);

        // A pair already waiting only restarts its 5000 ms message 15. A new pair also gets
        // message 16 after 120000 ms, and a ConnectionResult with code 2 goes to the listener in
        // י(result) or else to ﾞ.ˆ.
        if (index >= 0) {
            o000O0Oo value = (o000O0Oo) ⁱ.get(index);
            Handler handler = OooO0o.ـ(ﾞ);
            handler.removeMessages(15, value);

            OooO0o manager = ﾞ;
            Message message = Message.obtain(OooO0o.ـ(manager), 15, value);
            OooO0o.ـ(manager).sendMessageDelayed(message, 5000L);
        } else {
            ⁱ.add(pair);
            OooO0o manager = ﾞ;
            Message message = Message.obtain(OooO0o.ـ(manager), 15, pair);
            OooO0o.ـ(manager).sendMessageDelayed(message, 5000L);

            OooO0o other = ﾞ;
            message = Message.obtain(OooO0o.ـ(other), 16, pair);
            OooO0o.ـ(other).sendMessageDelayed(message, 120000L);
            ConnectionResult result = new ConnectionResult(2, null);

            if (!י(result)) {
                ﾞ.ˆ(result, ᵎ);
            }
        }

        // false keeps the call queued until ﾞﾞ retries it or ᴵᴵ fails it.
        return false;
    }

    @HandlerThreadOnly
    private final boolean י(@NonNull ConnectionResult result) {
        // Runs under the lock from OooO0o.ᴵᴵ(). The result is reported only when OooO0o.ᵎ(ﾞ) is
        // non-null and OooO0o.ʽʽ(ﾞ) contains this key. The return value tells callers whether to
        // fall back to ﾞ.ˆ.
        synchronized (OooO0o.ᴵᴵ()) {
            OooO0o manager = ﾞ;
            boolean value = OooO0o.ᵎ(manager) == null || !OooO0o.ʽʽ(manager).contains(ـ);

            if (value) {
                return false;
            } else {
                OooO0o.ᵎ(ﾞ).notifyConnectionResult(result, ᵎ);
                return true;
            }
        }
    }

    /**
     * Disconnects a connected client that has no registrations when {@code ٴ.ˈ()} is false and
     * returns {@code true}. Otherwise returns {@code false}, rescheduling the heartbeat first when
     * {@code disconnectIfIdle} is set and the client is connected without registrations.
     */
    @HandlerThreadOnly
    private final boolean ـ(boolean disconnectIfIdle) {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));

        if (!י.isConnected() || !ᴵ.isEmpty()) {
            return false;
        }

        if (!ٴ.ˈ()) {
            י.log("Timing out service connection.");
            return true;
        } else {
            if (disconnectIfIdle) {
                ˋ();
            }

            return false;
        }
    }

    static void ᴵᴵ(o000O0 manager, o000O0Oo pair) {
        // A pair no longer in ⁱ is ignored, so a second call for the same pair does nothing.
        if (!manager.ⁱ.remove(pair)) {
            return;
        }

        OooO0o manager1 = manager.ﾞ;
        OooO0o.ـ(manager1).removeMessages(15, pair);
        manager1 = manager.ﾞ;
        OooO0o.ـ(manager1).removeMessages(16, pair);

        Feature feature = o000O0Oo.ʻ(pair);
        // Collects first and fails afterwards, so the queue is not changed while its iterator is
        // open. Only FeatureTasks whose required features contain this feature are failed; other
        // calls stay queued.
        ArrayList pendingResults = new ArrayList(manager.ˑ.size());
        Iterator it = manager.ˑ.iterator();
        while (it.hasNext()) {
            o00O0OO call = (o00O0OO) it.next();
            if (call instanceof FeatureTask) {
                FeatureTask task = (FeatureTask) call;
                Feature[] required = task.getRequiredFeatures(manager);
                if (required == null || !ArrayUtils.containsElement(required, feature)) {
                    continue;
                }

                pendingResults.add(call);
            }
        }

        int count = pendingResults.size();
        int i = 0;
        while (i < count) {
            o00O0OO result = (o00O0OO) pendingResults.get(i);
            manager.ˑ.remove(result);
            result.ʼ(new UnsupportedFeatureException(feature));
            i++;
        }
    }

    static ApiClientInfo.Client ᵎ(o000O0 manager) {
        return manager.י;
    }

    static ApiKey ᵢ(o000O0 manager) {
        return manager.ـ;
    }

    static void ﹳ(o000O0 manager, Status status) {
        manager.ʿ(status);
    }

    static void ﹶ(o000O0 manager) {
        manager.ˉ();
    }

    static void ﾞ(o000O0 manager, int cause) {
        manager.ˊ(cause);
    }

    static void ﾞﾞ(o000O0 manager, o000O0Oo pair) {
        // Acts only while the pair is still waiting and the client is not resuming: a disconnected
        // client reconnects, and a connected one retries the queue.
        if (manager.ⁱ.contains(pair) && !manager.ᵢ) {
            if (!manager.י.isConnected()) {
                manager.ʽʽ();
            } else {
                manager.ˈ();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // On the handler's own thread ˊ runs directly; from any other thread an o000Oo0 carrying
        // the cause is posted to the handler.
        if (Looper.myLooper() == OooO0o.ـ(ﾞ).getLooper()) {
            ˊ(cause);
        } else {
            OooO0o.ـ(ﾞ).post(new o000Oo0(this, cause));
        }
    }

    public final boolean ʻ() {
        return י.requiresSignIn();
    }

    @HandlerThreadOnly
    public final void ʻʻ() {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        ﹳ = null;
    }

    @Override
    public final void onConnectionResult(ConnectionResult result, ApiClientInfo apiInfo, boolean flag) {
        throw null;
    }

    @ResultIgnorabilityUnspecified
    @HandlerThreadOnly
    public final boolean ʼ() {
        // The heartbeat path passes true, so a connection that is still needed schedules the next
        // message 12 through ˋ.
        return ـ(true);
    }

    /**
     * Runs the call at once if the client is connected. Otherwise queues it and either reports the
     * last connection failure, if that one has a resolution, or starts connecting.
     */
    @HandlerThreadOnly
    public final void ʼʼ(o00O0OO call) {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        if (!י.isConnected()) {
            ˑ.add(call);
            ConnectionResult result = ﹳ;
            // Only a stored failure whose ﹳ() is true is reported again; with no stored failure,
            // or any other one, a new connection attempt starts.
            if (result != null && result.ﹳ()) {
                ʾʾ(ﹳ, null);
            } else {
                ʽʽ();
            }
            return;
        }

        // When connected, a call blocked on a feature is queued, and a call that ran restarts the
        // heartbeat.
        if (!ˑ(call)) {
            ˑ.add(call);
        } else {
            ˋ();
        }
    }

    @HandlerThreadOnly
    public final void ʽʽ() {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        // Does nothing while connected or connecting, so repeated calls from ʼʼ do not start
        // parallel attempts.
        if (י.isConnected() || י.isConnecting()) {
            return;
        }

        try {
            OooO0o manager = ﾞ;
            int avail = OooO0o.ﹳ(manager).checkAvailability(OooO0o.י(manager), י);
            // A non-zero availability code becomes a ConnectionResult and goes through ʾʾ without
            // connecting.
            if (avail != 0) {
                ConnectionResult result = new ConnectionResult(avail, null);
                // Return values are not used.
                י.getClass();
                result.toString();
                ʾʾ(result, null);
                return;
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException becomes code 10 with the exception attached; ʾʾ then fails
            // every queued call with that exception.
            ʾʾ(new ConnectionResult(10), e);
            return;
        }

        OooO0o owner = ﾞ;
        ApiClientInfo.Client client = י;
        ApiKey key = ـ;
        o000O0O0 callbacks = new o000O0O0(owner, client, key);

        // Sign-in starts before connect and uses the same callbacks object.
        if (client.requiresSignIn()) {
            Preconditions.checkNotNull(ᵔ).startSignIn(callbacks);
        }

        try {
            י.connect(callbacks);
        } catch (SecurityException e) {
            ʾʾ(new ConnectionResult(10), e);
        }
    }

    @HandlerThreadOnly
    public final void ʾʾ(@NonNull ConnectionResult result, @Nullable Exception exception) {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        // Stops sign-in and clears the stored failure before aggregators hear the result.
        if (ᵔ != null) {
            ᵔ.stopSignIn();
        }

        ʻʻ();
        OooO0o.ﹳ(ﾞ).reset();
        ʾ(result);

        // For a TelemetryServiceClient, every code except 24 calls OooO0o.ʼʼ(ﾞ, true) and sends
        // message 19 after 300000 ms.
        if ((י instanceof TelemetryServiceClient)
                && result.י() != 24) {
            OooO0o.ʼʼ(ﾞ, true);
            Handler handler = OooO0o.ـ(ﾞ);
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }

        // Code 4 fails every queued call with OooO0o.ᐧ() and stores nothing.
        if (result.י() == 4) {
            Status status = OooO0o.ᐧ();
            ʿ(status);
            return;
        }

        // With an empty queue the result is kept in ﹳ, and ʼʼ consults it on the next call.
        if (ˑ.isEmpty()) {
            ﹳ = result;
            return;
        }

        if (exception != null) {
            Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
            ˆ(null, exception, false);
            return;
        }

        // When OooO0o.ʾ(ﾞ) is false, every queued call fails with a status built from the key and
        // result.
        if (!OooO0o.ʾ(ﾞ)) {
            Status status = OooO0o.ᴵ(ـ, result);
            ʿ(status);
            return;
        }

        // Otherwise only calls whose ʻ is 2 fail at once. Processing stops if the queue is now
        // empty or the listener or ﾞ.ˆ accepts the result. Otherwise code 18, or an existing
        // resuming state, schedules message 9 after 5000 ms, and any other case fails the
        // remaining calls.
        Status status = OooO0o.ᴵ(ـ, result);
        ˆ(status, null, true);
        if (ˑ.isEmpty()
                || י(result)
                || ﾞ.ˆ(result, ᵎ)) {
            return;
        }

        if (result.י() == 18) {
            ᵢ = true;
        }

        if (ᵢ) {
            Handler handler = OooO0o.ـ(ﾞ);
            ApiKey key = ـ;
            Message message = Message.obtain(OooO0o.ـ(ﾞ), 9, key);
            handler.sendMessageDelayed(message, 5000L);
        } else {
            Status status2 = OooO0o.ᴵ(ـ, result);
            ʿ(status2);
        }
    }

    @HandlerThreadOnly
    final void ʿʿ() {
        ﹶ++;
    }

    @HandlerThreadOnly
    public final void ˆˆ(@NonNull ConnectionResult result) {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        ApiClientInfo.Client client = י;
        String clientName = client.getClass().getName();
        // Logs the client class and result, then treats sign-in failure like any other connection
        // failure.
        client.log("onSignInFailed for " + clientName + " with " + result);
        ʾʾ(result, null);
    }

    @HandlerThreadOnly
    public final void ˈˈ() {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        // Reconnects only while resuming; ʽʽ itself skips when already connecting.
        if (ᵢ) {
            ʽʽ();
        }
    }

    @HandlerThreadOnly
    public final void ˉˉ(ResultAggregator aggregator) {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        ᐧ.add(aggregator);
    }

    @HandlerThreadOnly
    public final void ˊˊ() {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        // Only while still resuming: cancels the resume timers, picks status 21 when getErrorCode
        // on OooO0o.ٴ(ﾞ) returns 18 and 22 otherwise, and fails every queued call with it.
        if (ᵢ) {
            ˏ();
            OooO0o manager = ﾞ;
            int code = OooO0o.ٴ(manager).getErrorCode(OooO0o.י(manager));
            Status status = code == 18
                    ? new Status(21, "Connection timed out waiting for Google Play services update to complete.")
                    : new Status(22, "API failed to connect while resuming due to an unknown error.");

            ʿ(status);
            י.log("Timing out connection while resuming.");
        }
    }

    @HandlerThreadOnly
    public final void ˋˋ() {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        // Queued calls fail with OooO0o.ᴵˉ before anything else. Then one oo0o0O0 call per
        // registration key goes through ʼʼ, iterating a copy of the keys. Aggregators then get
        // code 4, and a connected client is signed out with o000O00O.
        ʿ(OooO0o.ᴵˉ);
        ٴ.ˆ();

        Set keys = ᴵ.keySet();
        OooOO0.OooO00o[] temp = (OooOO0.OooO00o[]) keys.toArray(new OooOO0.OooO00o[0]);
        for (OooOO0.OooO00o clientKey : temp) {
            ʼʼ(new oo0o0O0(clientKey, new TaskCompletionSource()));
        }

        ʾ(new ConnectionResult(4));
        if (י.isConnected()) {
            י.signOut(new o000O00O(this));
        }
    }

    final boolean ˑˑ() {
        return י.isConnected();
    }

    @Override
    @HandlerThreadOnly
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        ʾʾ(result, null);
    }

    public final int ٴ() {
        return ᵎ;
    }

    @HandlerThreadOnly
    final int ᐧ() {
        return ﹶ;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        // Mirrors onConnectionSuspended: ˉ runs directly on the handler thread and is posted
        // through o000O0o from any other thread.
        if (Looper.myLooper() == OooO0o.ـ(ﾞ).getLooper()) {
            ˉ();
        } else {
            OooO0o.ـ(ﾞ).post(new o000O0o(this));
        }
    }

    @Nullable
    @HandlerThreadOnly
    public final ConnectionResult ᴵ() {
        Preconditions.checkHandlerThread(OooO0o.ـ(ﾞ));
        return ﹳ;
    }

    public final ApiClientInfo.Client ᵔ() {
        return י;
    }

    public final Map ⁱ() {
        return ᴵ;
    }
}
