/*
 * Converts a set of Scope objects into an array of their URI strings. The order follows the set's
 * iteration order, and an empty set gives an empty array.
 */
package app.util4;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import keep.KeepAnnotation;

@KeepAnnotation
public final class ScopeUtils {

    private ScopeUtils() {
    }

    /**
     * Converts a collection of GMS Core Scope objects to String array.
     */
    @NonNull
    @KeepAnnotation
    public static String[] toScopeStrings(@NonNull Set<Scope> scopes) {
        // A null set is rejected here, before toArray could be called on it.
        Preconditions.checkNotNull(scopes, "scopes can't be null.");
        Scope[] scopeArray = scopes.toArray(new Scope[scopes.size()]);
        Preconditions.checkNotNull(scopeArray, "scopes can't be null.");
        String[] scopeStringArray = new String[scopeArray.length];

        for (int i = 0; i < scopeArray.length; i++) {
            // Each slot holds the scope's URI string, in the same position as in the copied array.
            scopeStringArray[i] = scopeArray[i].getScopeUri();
        }

        return scopeStringArray;
    }
}
