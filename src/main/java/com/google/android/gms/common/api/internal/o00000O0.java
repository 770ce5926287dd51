/*
 * Runs one connection attempt for the API clients held by the manager ʻ, in two steps tracked by
 * ˈ, which ᴵ names: step 0 covers service bindings and sign-in, and step 1 covers getting remote
 * services. ʼ starts the attempt. The callbacks ʾ, ʻ and ʿ and the static ᴵᴵ feed results back. ٴ
 * counts callbacks down, so the last one either finishes through ˎ or fails through ˏ. The static
 * accessors let helper classes in this package reach the private state, and the guarded methods
 * expect the shared lock ʼ to be held.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import androidx.annotation.Nullable;
import api.ApiClientInfo;
import androidx.annotation.GuardedBy;
import signin.SignInClient;
import support.ApiScopes;
import support.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import tasks.SharedExecutor;

public final class o00000O0 implements o000OO {

    private final o000 ʻ;

    private final Context ʽ;

    private final com.google.android.gms.common.OooO0OO ʾ;

    @Nullable
    private final ApiClientInfo.ConnectionListenerFactory ᵔ;

    private final Lock ʼ;

    @Nullable
    private final ClientSettings ᴵ;

    /**
     * Maps each ApiClientInfo to the Boolean that ʼ passes on as apiFlag; its keys decide which
     * clients ʼ connects.
     */
    private final Map ᵎ;

    /**
     * Built by ʼ only when sign-in is in use.
     */
    @Nullable
    private SignInClient ˎ;

    /**
     * Failure to report when counting ends, with its priority number in ˆ; a lower number replaces
     * it.
     */
    @Nullable
    private ConnectionResult ʿ;

    private int ˆ;

    /**
     * Current step, checked by ـ; ʼ sets 0 and י moves it to 1.
     */
    private int ˈ;

    /**
     * Callbacks still expected in the current step; ʼ and י set it to the client count and ٴ
     * counts it down.
     */
    private int ˉ;

    /**
     * Connection hints merged from each ʻ(Bundle) call and passed on by ˎ.
     */
    private final Bundle ˊ;

    /**
     * Keys of sign-in clients whose apiFlag was true; ˊ records a failure for those still without
     * a result.
     */
    private final Set ˋ;

    /**
     * Futures of submitted tasks, cancelled together by ˉˉ.
     */
    private final ArrayList ᵢ;

    /**
     * True while sign-in is in use; ʼ clears it when any API has priority 1, and ˊ clears it when
     * sign-in is dropped.
     */
    private boolean ˑ;

    /**
     * True only when every sign-in client had apiFlag true; only then can ᐧ accept a failed
     * sign-in result.
     */
    private boolean ˏ;

    /**
     * Set when the sign-in response succeeds, so י can start step 1 even though ˑ is true.
     */
    private boolean י;

    /**
     * Account from the sign-in response, saved by ˎ when ٴ is set.
     */
    @Nullable
    private com.google.android.gms.common.internal.OooOO0 ـ;

    private boolean ٴ;

    private boolean ᐧ;

    /**
     * Cancels each submitted task, interrupting running ones, and forgets them. It runs on failure
     * and from ˈ.
     */
    private final void ˉˉ() {
        List futures = this.ᵢ;
        for(Object future: futures) {
            ((Future)future).cancel(true);
        }
        this.ᵢ.clear();
    }

    @GuardedBy(value = "lock")
    private final void ˊ() {
        // Drops sign-in; with ˑ false, י no longer waits for it.
        this.ˑ = false;
        this.ʻ.ﾞﾞ.ᵎ = Collections.emptySet();
        // Sign-in clients without a result yet are recorded as failed.
        Iterator iterator = this.ˋ.iterator();
        while(iterator.hasNext()) {
            ApiClientInfo.ClientKey key = (ApiClientInfo.ClientKey)iterator.next();
            if(!this.ʻ.ᵎ.containsKey(key)) {
                Map results = this.ʻ.ᵎ;
                // Code 17 result; clients that already have a result keep it, so a repeated call
                // adds nothing.
                ConnectionResult result = new ConnectionResult(17, null);
                results.put(key, result);
            }
        }
    }

    @GuardedBy(value = "lock")
    private final void ˋ(boolean shouldClear) {
        // Does nothing when no sign-in client was built; the account is cleared only if the client
        // is connected and shouldClear is true.
        if(this.ˎ != null) {
            if(this.ˎ.isConnected() && shouldClear) {
                this.ˎ.clearAccount();
            }
            this.ˎ.disconnect();
            Preconditions.checkNotNull(this.ᴵ);
            this.ـ = null;
        }
    }

    @GuardedBy(value = "lock")
    private final void ˎ() {
        // Finishes a successful attempt. It tells the manager, runs o0ooOOo on the shared
        // executor, and saves the account if the sign-in response asked for it. Then it
        // disconnects sign-in without clearing the account.
        this.ʻ.ٴ();
        SharedExecutor.get().execute(new o0ooOOo(this));
        if(this.ˎ != null) {
            if(this.ٴ) {
                this.ˎ.saveAccount(Preconditions.checkNotNull(this.ـ), this.ᐧ);
            }
            this.ˋ(false);
        }
        // Clients that ended with a recorded result are disconnected.
        Iterator iterator = this.ʻ.ᵎ.keySet().iterator();
        while(iterator.hasNext()) {
            ApiClientInfo.ClientKey key = (ApiClientInfo.ClientKey)iterator.next();
            Preconditions.checkNotNull(((ApiClientInfo.Client)this.ʻ.ᴵ.get(key))).disconnect();
        }
        // An empty hint bundle is reported as null.
        Bundle bundle = this.ˊ.isEmpty() ? null : this.ˊ;
        this.ʻ.ᐧᐧ.ʻ(bundle);
    }

    @GuardedBy(value = "lock")
    private final void ˏ(ConnectionResult result) {
        // Fails the attempt. Pending tasks are cancelled and sign-in is disconnected, clearing the
        // account only when result.ﹳ() is false. The result then goes to the manager and to ᐧᐧ.ʽ.
        this.ˉˉ();
        this.ˋ(!result.ﹳ());
        this.ʻ.ᴵ(result);
        this.ʻ.ᐧᐧ.ʽ(result);
    }

    @GuardedBy(value = "lock")
    private final void ˑ(ConnectionResult result, ApiClientInfo apiInfo, boolean apiFlag) {
        int priority = apiInfo.getBuilder().getPriority();
        // Chosen when apiFlag is false, result.ﹳ() is true, or ʾ returns something for its code,
        // and also when no failure is held or this priority number is lower. Example: with
        // priority 2 held, a new 1 replaces it, but a 2 or 3 does not.
        if((!apiFlag || result.ﹳ() || this.ʾ.ʾ(result.י()) != null) && (this.ʿ == null || priority < this.ˆ)) {
            this.ʿ = result;
            this.ˆ = priority;
        }
        // Recorded even when not chosen, so י, ﾞ and ˎ treat this client as answered.
        this.ʻ.ᵎ.put(apiInfo.getClientKey(), result);
    }

    @GuardedBy(value = "lock")
    private final void י() {
        // Starts step 1 only when no step-0 callbacks remain and sign-in is either unused or has
        // succeeded; otherwise it waits for a later call.
        if(this.ˉ == 0 && (!this.ˑ || this.י)) {
            ArrayList clientsToConnect = new ArrayList();
            this.ˈ = 1;
            this.ˉ = this.ʻ.ᴵ.size();
            Iterator iterator = this.ʻ.ᴵ.keySet().iterator();
            while(iterator.hasNext()) {
                ApiClientInfo.ClientKey key = (ApiClientInfo.ClientKey)iterator.next();
                // Clients that already have a result count themselves down at once. Example: four
                // clients, one answered, leave ˉ at 3 and three clients for o0O0O00. If every
                // client is answered, the last count-down finishes through ˎ.
                if(this.ʻ.ᵎ.containsKey(key)) {
                    if(this.ٴ()) {
                        this.ˎ();
                    }
                }
                else {
                    clientsToConnect.add(this.ʻ.ᴵ.get(key));
                }
            }
            // No task is submitted when nothing is left to connect.
            if(!clientsToConnect.isEmpty()) {
                this.ᵢ.add(SharedExecutor.get().submit(new o0O0O00(this, clientsToConnect)));
            }
        }
    }

    @GuardedBy(value = "lock")
    private final boolean ـ(int step) {
        // A callback for the wrong step fails the whole attempt with code 8 and is otherwise
        // ignored.
        if(this.ˈ != step) {
            this.ʻ.ﾞﾞ.ˊˊ();
            StringBuilder message = new StringBuilder("Unexpected callback in ");
            message.append(this);
            o00000O0.ᴵ(this.ˈ);
            o00000O0.ᴵ(step);
            new Exception();
            this.ˏ(new ConnectionResult(8, null));
            return false;
        }
        return true;
    }

    @GuardedBy(value = "lock")
    private final boolean ٴ() {
        // Counts down the callbacks still expected for the current step.
        --this.ˉ;
        // Example: with ˉ at 3, the first two calls return false and the third reaches the checks
        // below.
        if(this.ˉ > 0) {
            return false;
        }
        // More callbacks than expected fail the attempt with code 8.
        if(this.ˉ < 0) {
            this.ʻ.ﾞﾞ.ˊˊ();
            Log.wtf("GACConnecting",
                    "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.",
                    new Exception());
            this.ˏ(new ConnectionResult(8, null));
            return false;
        }
        // A held failure copies its priority to the manager's ﾞ and ends the attempt, so true is
        // returned only when counting ends without one.
        if(this.ʿ != null) {
            this.ʻ.ﾞ = this.ˆ;
            this.ˏ(this.ʿ);
            return false;
        }
        return true;
    }

    public o00000O0(o000 manager, @Nullable ClientSettings settings, Map apiFlags, com.google.android.gms.common.OooO0OO availability, @Nullable ApiClientInfo.ConnectionListenerFactory factory, Lock lock, Context context) {
        // Starts at step 0 with empty hints, sign-in keys and task list; ʼ sets the other counters
        // and flags.
        this.ˈ = 0;
        this.ˊ = new Bundle();
        this.ˋ = new HashSet();
        this.ᵢ = new ArrayList();
        this.ʻ = manager;
        this.ᴵ = settings;
        this.ᵎ = apiFlags;
        this.ʾ = availability;
        this.ᵔ = factory;
        this.ʼ = lock;
        this.ʽ = context;
    }

    @GuardedBy(value = "lock")
    private final boolean ᐧ(ConnectionResult result) {
        // True only when every sign-in client was flagged and result.ﹳ() is false.
        return this.ˏ && !result.ﹳ();
    }

    private static final String ᴵ(int step) {
        // Any step other than 0 gets the second name.
        return step == 0 ? "STEP_SERVICE_BINDINGS_AND_SIGN_IN" : "STEP_GETTING_REMOTE_SERVICE";
    }

    @Override
    @GuardedBy(value = "lock")
    public final void ʼ() {
        // Clears results from any earlier attempt so every client is connected again.
        this.ʻ.ᵎ.clear();
        this.ˑ = false;
        this.ʿ = null;
        this.ˈ = 0;
        this.ˏ = true;
        this.י = false;
        this.ٴ = false;
        HashMap clientsToConnect = new HashMap();
        boolean disableSignIn = false;
        for(Object entry: this.ᵎ.keySet()) {
            ApiClientInfo apiInfo = (ApiClientInfo)entry;
            ApiClientInfo.ClientKey key = apiInfo.getClientKey();
            ApiClientInfo.Client client = Preconditions.checkNotNull(((ApiClientInfo.Client)this.ʻ.ᴵ.get(key)));
            // One API of priority 1 is enough to turn sign-in off after the loop, whatever the
            // clients require.
            disableSignIn |= apiInfo.getBuilder().getPriority() == 1;
            boolean apiFlag = ((Boolean)this.ᵎ.get(apiInfo)).booleanValue();
            // A single sign-in client with apiFlag false leaves ˏ false, so a later sign-in
            // failure ends the attempt.
            if(client.requiresSignIn()) {
                this.ˑ = true;
                if(apiFlag) {
                    this.ˋ.add(apiInfo.getClientKey());
                }
                else {
                    this.ˏ = false;
                }
            }
            clientsToConnect.put(client, new o0OOO0o(this, apiInfo, apiFlag));
        }
        if(disableSignIn) {
            this.ˑ = false;
        }
        if(this.ˑ) {
            Preconditions.checkNotNull(this.ᴵ);
            Preconditions.checkNotNull(this.ᵔ);
            // The session id is the identity hash of ʻ.ﾞﾞ. The o000000O instance serves as both
            // the connection and the failure callback of the sign-in client.
            this.ᴵ.setSessionId(System.identityHashCode(this.ʻ.ﾞﾞ));
            o000000O callbacks = new o000000O(this, null);
            ApiClientInfo.ConnectionListenerFactory factory = this.ᵔ;
            Context context = this.ʽ;
            ClientSettings settings = this.ᴵ;
            this.ˎ = (SignInClient)factory.buildClient(context, this.ʻ.ﾞﾞ.ᴵ(), settings, settings.getOptions(), callbacks, callbacks);
        }
        // Step 0 expects one callback per client in the manager's ᴵ map before י may move on.
        this.ˉ = this.ʻ.ᴵ.size();
        this.ᵢ.add(SharedExecutor.get().submit(new oo0o0Oo(this, clientsToConnect)));
    }

    @Override
    public final void ʽ() {
    }

    @Override
    public final OooO0O0.OooO00o ˆ(OooO0O0.OooO00o request) {
        this.ʻ.ﾞﾞ.ˎ.add(request);
        return request;
    }

    @Override
    public final OooO0O0.OooO00o ˉ(OooO0O0.OooO00o request) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    @GuardedBy(value = "lock")
    public final boolean ˈ() {
        // Abandons the attempt. Tasks are cancelled, sign-in is disconnected with its account
        // cleared, and the manager gets a null result; it always returns true.
        this.ˉˉ();
        this.ˋ(true);
        this.ʻ.ᴵ(null);
        return true;
    }

    @Override
    @GuardedBy(value = "lock")
    public final void ʾ(ConnectionResult result, ApiClientInfo apiInfo, boolean apiFlag) {
        // Per-client results count only in step 1. Each is recorded and then counted down, and the
        // last one may finish the attempt.
        if(this.ـ(1)) {
            this.ˑ(result, apiInfo, apiFlag);
            if(this.ٴ()) {
                this.ˎ();
            }
        }
    }

    @Override
    @GuardedBy(value = "lock")
    public final void ʿ(int cause) {
        // Any suspension, whatever its cause, fails the attempt with code 8.
        this.ˏ(new ConnectionResult(8, null));
    }

    @Override
    @GuardedBy(value = "lock")
    public final void ʻ(@Nullable Bundle bundle) {
        if(this.ـ(1)) {
            if(bundle != null) {
                // Hints from several clients are merged, and later keys overwrite earlier ones.
                this.ˊ.putAll(bundle);
            }
            if(this.ٴ()) {
                this.ˎ();
            }
        }
    }

    static void ʻʻ(o00000O0 state, ConnectionResult result) {
        state.ˏ(result);
    }

    static void ʼʼ(o00000O0 state) {
        state.י();
    }

    static void ʽʽ(o00000O0 state, ConnectionResult result, ApiClientInfo apiInfo, boolean apiFlag) {
        state.ˑ(result, apiInfo, apiFlag);
    }

    static boolean ʾʾ(o00000O0 state, int step) {
        return state.ـ(0);
    }

    static boolean ʿʿ(o00000O0 state) {
        return state.ˑ;
    }

    static boolean ˆˆ(o00000O0 state, ConnectionResult result) {
        return state.ᐧ(result);
    }

    static void ᐧᐧ(o00000O0 state) {
        state.ˊ();
    }

    static void ᴵᴵ(o00000O0 state, zak response) {
        // Handles the sign-in response; outside step 0, ـ has already failed the attempt and the
        // response is dropped.
        if(!state.ـ(0)) {
            return;
        }
        ConnectionResult result = response.י();
        // After a ﹶ() success the nested account response must also succeed; otherwise the attempt
        // fails with the account result.
        if(result.ﹶ()) {
            zav accountResponse = Preconditions.checkNotNull(response.ـ());
            ConnectionResult accountResult = accountResponse.י();
            if(!accountResult.ﹶ()) {
                StringBuilder message = new StringBuilder("Sign-in succeeded with resolve account failure: ");
                message.append(accountResult);
                Log.wtf("GACConnecting", message.toString(), new Exception());
                state.ˏ(accountResult);
                return;
            }
            // Marks sign-in done and stores the account and save flags for ˎ, then lets י try to
            // start step 1.
            state.י = true;
            state.ـ = Preconditions.checkNotNull(accountResponse.ـ());
            state.ٴ = accountResponse.ⁱ();
            state.ᐧ = accountResponse.ﹳ();
            state.י();
            return;
        }
        // A failed sign-in that ᐧ accepts is dropped, and the remaining clients go on.
        if(state.ᐧ(result)) {
            state.ˊ();
            state.י();
            return;
        }
        state.ˏ(result);
    }

    static Context ᵎ(o00000O0 state) {
        return state.ʽ;
    }

    static com.google.android.gms.common.OooO0OO ᵔ(o00000O0 state) {
        return state.ʾ;
    }

    static o000 ᵢ(o00000O0 state) {
        return state.ʻ;
    }

    static ClientSettings ⁱ(o00000O0 state) {
        return state.ᴵ;
    }

    static com.google.android.gms.common.internal.OooOO0 ﹳ(o00000O0 state) {
        return state.ـ;
    }

    static SignInClient ﹶ(o00000O0 state) {
        return state.ˎ;
    }

    static Set ﾞ(o00000O0 state) {
        // Without settings there are no scopes.
        if(state.ᴵ == null) {
            return Collections.emptySet();
        }
        // A new set on each call: the settings' own scopes plus those of each API whose client has
        // no recorded result yet.
        HashSet scopes = new HashSet(state.ᴵ.getScopes());
        Map apiScopes = state.ᴵ.getApiScopes();
        for(Object entry: apiScopes.keySet()) {
            ApiClientInfo apiInfo = (ApiClientInfo)entry;
            if(!state.ʻ.ᵎ.containsKey(apiInfo.getClientKey())) {
                scopes.addAll(((ApiScopes)apiScopes.get(apiInfo)).scopes);
            }
        }
        return scopes;
    }

    static Lock ﾞﾞ(o00000O0 state) {
        return state.ʼ;
    }

    static boolean ــ(o00000O0 state) {
        return state.ٴ();
    }
}
