/*
 * Abstract base for an IInterface client that keeps its client settings, the account taken from
 * them and a checked scope set, and passes context, supervisor, availability and callbacks to
 * OooO0O0. Every constructor either takes the supervisor from OooO.ʿ(context) and the availability
 * from OooO0O0.ﹶ() or gets them passed in, and the Looper variants chain into the last, fullest
 * constructor. The scopes come from settings.ʿ() and go through the overridable ʻᴵ hook, then ʻᵎ
 * checks them. ˏ reports them only while ˋ() is true, while ــ always returns them.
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
import java.util.Set;
import java.util.concurrent.Executor;

import annotations.Internal;
import annotation.Nullable2;
import api.ClientBuilder;
import callbacks.ClientCallbacks;
import callbacks.ClientFailedListener;
import sdk.Keep2;
import androidx.annotation.NonNull;
import util.DebugFlags;

@Keep2
public abstract class OooO0o<T extends IInterface> extends OooO0O0<T>
  implements app.result2.OooO00o.OooOO0, DebugFlags {

  @Nullable2
  private static volatile Executor ᴵﹳ;
  private final u7e2.OooO ᴵᵔ;
  @Nullable2
  private final Account ᴵⁱ;
  private final Set ᴵᵢ;

  @Internal
  @Keep2
  protected OooO0o(@NonNull Context context,
                   @NonNull Handler handler,
                   int stubId, @NonNull u7e2.OooO settings) {
    // This variant passes null for both callback listeners, so no adapters are created.
    super(context, handler, com.google.android.gms.common.internal.OooO.ʿ(context), com.google.android.gms.common.OooO0O0.ﹶ(), stubId, null, null);
    this.ᴵᵔ = u7e2.o000oOoO.ᴵ(settings);
    this.ᴵⁱ = settings.ʼ();
    this.ᴵᵢ = ʻᵎ(settings.ʿ());
  }

  /**
   * Applies the ʻᴵ hook and rejects any scope the hook added. For example, requested {A, B} and a
   * hook result of {A} passes and {A} is kept, but {A, C} throws because C was not requested.
   * Because constructors call it, an override of ʻᴵ runs before subclass fields are initialized.
   */
  private final Set ʻᵎ(@NonNull final Set set) {
    final Set impliedScopes = ʻᴵ(set);

    for(Scope scope : (Set<Scope>) impliedScopes) {
      if(!set.contains(scope)) {
        throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
      }
    }
    return impliedScopes;
  }

  @NonNull
  @Keep2
  protected final u7e2.OooO ʻᐧ() {
    return this.ᴵᵔ;
  }

  /**
   * Hook for subclasses to adjust the requested scopes; the result may only contain scopes from
   * the given set.
   */
  @NonNull
  @Keep2
  protected Set<Scope> ʻᴵ(@NonNull Set<Scope> scopes) {
    return scopes;
  }

  @Override
  @NonNull
  @Keep2
  public Feature[] ˉ()
  {
    // Allocates a new empty array on each call.
    return new Feature[0];
  }

  @Override
  @NonNull
  @Keep2
  public Set<Scope> ˏ()
  {
    // The empty set returned below is immutable, so callers must not add to the result.
    if (this.ˋ()) {
      return ᴵᵢ;
    }

    return Collections.EMPTY_SET;
  }

  @Override
  @NonNull
  protected final Set<Scope> ــ()
  {
    // Unlike ˏ, this returns the scopes whatever ˋ() returns.
    return ᴵᵢ;
  }

  @Override
  @Nullable2
  @Keep2
  protected Executor ᐧᐧ() {
    return null;
  }

  /**
   * Returns the account taken from the client settings.
   */
  @Override
  @Nullable2
  public final Account ﾞ() {
    return ᴵⁱ;
  }

  @Keep2
  protected OooO0o(@NonNull Context context, @NonNull Looper looper, int stubId, @NonNull u7e2.OooO clientSettings) {
    this(context, looper, com.google.android.gms.common.internal.OooO.ʿ(context), com.google.android.gms.common.OooO0O0.ﹶ(), stubId, clientSettings, null, null);
  }

  @Deprecated
  @Keep2
  protected OooO0o(@NonNull Context context, @NonNull Looper looper, int stubId, @NonNull u7e2.OooO clientSettings, @NonNull ClientBuilder.ConnectionCallbacks connectionCallbacks, @NonNull ClientBuilder.OnConnectionFailedListener connectionFailedListener) {
    // Only casts the listeners to the newer callback types and otherwise behaves exactly like the
    // next constructor.
    this(context, looper, stubId, clientSettings, (ClientCallbacks) connectionCallbacks, (ClientFailedListener)connectionFailedListener);
  }

  @Keep2
  protected OooO0o(@NonNull Context context, @NonNull Looper looper, int stubId, @NonNull u7e2.OooO clientSettings, @NonNull ClientCallbacks connectionCallbacks, @NonNull ClientFailedListener connectionFailedListener) {
    this(context, looper, com.google.android.gms.common.internal.OooO.ʿ(context), com.google.android.gms.common.OooO0O0.ﹶ(), stubId, clientSettings, u7e2.o000oOoO.ᴵ(connectionCallbacks), u7e2.o000oOoO.ᴵ(connectionFailedListener));
  }

  @Internal
  protected OooO0o(@NonNull Context context, @NonNull Looper looper, @NonNull com.google.android.gms.common.internal.OooO clientSupervisor,
                   @NonNull com.google.android.gms.common.OooO0O0 availability, int stubId, @NonNull u7e2.OooO clientSettings,
                   @Nullable2 ClientCallbacks connectionCallbacks, @Nullable2 ClientFailedListener connectionFailedListener) {
    // Each non-null listener is wrapped in an adapter (OooOOO0 or OooOOO) before reaching the
    // superclass, and a null listener stays null.
    super(context, looper, clientSupervisor, availability, stubId, (connectionCallbacks == null) ? null : new OooOOO0(connectionCallbacks), (connectionFailedListener == null) ? null : new OooOOO(connectionFailedListener), clientSettings.ˑ());
    this.ᴵᵔ = clientSettings;
    this.ᴵⁱ = clientSettings.ʼ();
    this.ᴵᵢ = ʻᵎ(clientSettings.ʿ());
  }
}
