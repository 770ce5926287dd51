/*
 * Abstract client base that adds to OooO0O0 the account and scopes taken from a ClientSettings.
 * Constructors that are not given a supervisor or an availability object use
 * ClientSupervisor.getInstance(context) and com.google.android.gms.common.OooO0O0.ﹶ(). Each
 * constructor then stores the settings, their account and the scope set produced by expandScopes,
 * after checking that expansion added nothing. ˑ exposes the scopes only while ˋ() returns true.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import androidx.annotation.VisibleForTesting;

import keep.KeepAnnotation;

import util.ClientSettings;

@KeepAnnotation
public abstract class GmsClient2<T extends IInterface> extends OooO0O0<T> implements api.ApiClientInfo.Client, util.HasApiScopes {
    private final ClientSettings clientSettings;
    @Nullable2
    private final Account account;
    private final Set scopes;
    @Nullable2
    private static volatile Executor defaultExecutor = null;

    @VisibleForTesting
    @KeepAnnotation
    protected GmsClient2(@NonNull Context context, @NonNull Handler handler, int supervisedBindFlags, @NonNull ClientSettings clientSettings) {
        // The Handler form passes null for both trailing superclass arguments, so no callbacks are
        // registered.
        super(context, handler, ClientSupervisor.getInstance(context), com.google.android.gms.common.OooO0O0.ﹶ(), supervisedBindFlags, null, null);
        this.clientSettings = Preconditions.checkNotNull(clientSettings);
        this.account = clientSettings.getAccount();
        this.scopes = expandAndCheckScopes(clientSettings.getScopes());
    }

    @KeepAnnotation
    protected GmsClient2(@NonNull Context context, @NonNull Looper looper, int supervisedBindFlags, @NonNull ClientSettings clientSettings) {
        // Delegates with null callbacks, which the main constructor passes on to the superclass as
        // null.
        this(context, looper, ClientSupervisor.getInstance(context), com.google.android.gms.common.OooO0O0.ﹶ(), supervisedBindFlags, clientSettings, null, null);
    }

    @Deprecated
    @KeepAnnotation
    protected GmsClient2(@NonNull Context context, @NonNull Looper looper, int supervisedBindFlags, @NonNull ClientSettings clientSettings, @NonNull api.Callbacks.ConnectionCallbacks connectionCallbacks, @NonNull api.Callbacks.FailureListener connectionFailureListener) {
        // The deprecated form casts the older listener types to the app.connection types and
        // delegates.
        this(context, looper, supervisedBindFlags, clientSettings, (app.connection.ConnectionCallbacks) connectionCallbacks, (app.connection.ConnectionFailureListener) connectionFailureListener);
    }

    @KeepAnnotation
    protected GmsClient2(@NonNull Context context, @NonNull Looper looper, int supervisedBindFlags, @NonNull ClientSettings clientSettings, @NonNull app.connection.ConnectionCallbacks connectionCallbacks, @NonNull app.connection.ConnectionFailureListener connectionFailureListener) {
        this(context, looper, ClientSupervisor.getInstance(context), com.google.android.gms.common.OooO0O0.ﹶ(), supervisedBindFlags, clientSettings, Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(connectionFailureListener));
    }

    @VisibleForTesting
    protected GmsClient2(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSupervisor supervisor, @NonNull com.google.android.gms.common.OooO0O0 availability, int supervisedBindFlags, @NonNull ClientSettings clientSettings, @Nullable2 app.connection.ConnectionCallbacks connectionCallbacks, @Nullable2 app.connection.ConnectionFailureListener connectionFailureListener) {
        // Null callbacks stay null; non-null ones are wrapped in OooOOO0 and OooOOO, and the
        // attribution tags come from the settings.
        super(context, looper, supervisor, availability, supervisedBindFlags, connectionCallbacks == null ? null : new OooOOO0(connectionCallbacks), connectionFailureListener == null ? null : new OooOOO(connectionFailureListener), clientSettings.getAttributionTags());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // expandScopes can be overridden and is called from the constructor, so a subclass
        // override runs before the subclass's own fields are initialized.
        this.scopes = expandAndCheckScopes(clientSettings.getScopes());
    }

    // The expanded set may only contain scopes that were already requested
    private final Set expandAndCheckScopes(@NonNull Set paramSet) {
        // For example, if {A} was requested, an expansion to {A, B} throws because B was not
        // requested, while {A} or the empty set passes.
        Set localSet = expandScopes(paramSet);
        Iterator localIterator = localSet.iterator();
        while (localIterator.hasNext()) {
            if (!paramSet.contains((Scope) localIterator.next())) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return localSet;
    }

    @NonNull
    @KeepAnnotation
    protected final ClientSettings getClientSettings() {
        return this.clientSettings;
    }

    @NonNull
    @KeepAnnotation
    protected Set<Scope> expandScopes(@NonNull Set<Scope> paramSet) {
        // The default returns the requested set unchanged, which always passes the check in
        // expandAndCheckScopes.
        return paramSet;
    }

    @Override
    @NonNull
    @KeepAnnotation
    public Feature[] ˉ() {
        return new Feature[0];
    }

    @Override
    @Nullable2
    @KeepAnnotation
    protected Executor ᐧᐧ() {
        return null;
    }

    @Override
    @NonNull
    @KeepAnnotation
    public Set<Scope> ˑ() {
        // While ˋ() is false the result is empty, so stored scopes {A} come back as {}.
        if (ˋ()) {
            return this.scopes;
        }
        return Collections.EMPTY_SET;
    }

    @Override
    @NonNull
    @KeepAnnotation
    protected final Set<Scope> ــ() {
        // Unlike ˑ, returns the stored scopes regardless of ˋ().
        return this.scopes;
    }

    @Override
    @Nullable2
    public final Account ﾞ() {
        return this.account;
    }
}
