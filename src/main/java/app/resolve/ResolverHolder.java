/*
 * Holds a resolver list and a cache taken from a storage manager, both fixed at construction, and
 * implements the empty ResolverSource interface.
 */
package app.resolve;

import org.jetbrains.annotations.NotNull;

import u41a.Oooo0;

import app.descriptor.OooO;

import kotlin.jvm.internal.Intrinsics;

import u72c.o000OO;

public final class ResolverHolder implements ResolverSource {
    @NotNull private final u41a.OooO0O0<OooO, o000OO> resolverCache;
    @NotNull private final Iterable<Object> resolvers;

    public ResolverHolder(@NotNull Oooo0 storageManager, @NotNull Iterable<? extends Object> samWithReceiverResolvers) {
        // A null argument throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(storageManager,   "storageManager");
        Intrinsics.checkNotNullParameter(samWithReceiverResolvers,   "samWithReceiverResolvers");
        // The unchecked cast keeps the same Iterable, not a copy.
        this.resolvers = (Iterable<Object>) samWithReceiverResolvers;
        this.resolverCache = storageManager.ˉ();
    }
}
