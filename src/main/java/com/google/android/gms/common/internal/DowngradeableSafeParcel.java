/*
 * Base for safe parcels that carry a per-instance downgraded flag, set by ʿʿ and read by ˆˆ.
 * Subclasses implement ﹳ for a given client version.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import sdk.Keep2;
import annotation.Nullable2;
import androidx.annotation.NonNull;

@Keep2
public abstract class DowngradeableSafeParcel extends AbstractSafeParcelable
        implements ReflectedParcelable {
    /**
     * Lock shared by both static queries; each one only returns a constant while holding it.
     */
    private static final Object ᐧˉ = new Object();
    /**
     * Starts false, so a new instance reports not downgraded until ʿʿ(true) is called.
     */
    private boolean ᐧˈ = false;

    // Every field is reported as supported.
    @Keep2
    protected static boolean ٴ(@NonNull String field) {
        synchronized (ᐧˉ) {
            return true;
        }
    }

    // No version override is ever set.
    @Nullable2
    @Keep2
    protected static Integer ᵢ() {
        synchronized (ᐧˉ) {
            return null;
        }
    }

    @Keep2
    public void ʿʿ(boolean downgraded) {
        this.ᐧˈ = downgraded;
    }

    @Keep2
    protected boolean ˆˆ() {
        return this.ᐧˈ;
    }

    @Keep2
    protected abstract boolean ﹳ(int clientVersion);
}
