/*
 * Holds a parsed OpfPackage together with the Container it was read from, as a mutable pair. Every
 * entry point rejects null: the constructor, both setters and copy. equals and hashCode combine
 * both fields. copy$default builds a new pair that can keep either current field while replacing
 * the other.
 */
package app.streamer.publication;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import app.form.OpfPackage;
import app.streamer.container.Container;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parse result of a publication: holds both the publication and its container.
 */
public final class PubBox {
    @NonNull
    private OpfPackage publication;
    @NonNull
    private Container container;

    public PubBox(@NonNull OpfPackage publication,
            @NonNull Container container) {
        // checkNotNullParameter throws at once, naming the parameter, so neither field can ever
        // start out null.
        Intrinsics.checkNotNullParameter(publication, "publication");
        Intrinsics.checkNotNullParameter(container, "container");
        this.publication = publication;
        this.container = container;
    }

    @NonNull
    public final OpfPackage getPublication() {
        return this.publication;
    }

    @NonNull
    public final Container getContainer() {
        return this.container;
    }

    public final void setPublication(@NonNull OpfPackage value) {
        // The "<set-?>" label only names the setter argument in the exception, and the same null
        // check applies as in the constructor.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.publication = value;
    }

    public final void setContainer(@NonNull Container value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.container = value;
    }

    /**
     * component1 and component2 return the same values as the getters, giving positional access
     * for destructuring.
     */
    @NonNull
    public final OpfPackage component1() {
        return this.publication;
    }

    @NonNull
    public final Container component2() {
        return this.container;
    }

    @NonNull
    public final PubBox copy(@NonNull OpfPackage publication, @NonNull Container container) {
        Intrinsics.checkNotNullParameter(publication, "publication");
        Intrinsics.checkNotNullParameter(container, "container");
        return new PubBox(publication, container);
    }

    /**
     * Mask bit 1 keeps this.publication and bit 2 keeps this.container. For example, mask 2 with a
     * new publication gives a copy that has the new publication and the old container. An argument
     * in an unmasked position still goes through copy's null check.
     */
    public static PubBox copy$default(PubBox pubBox, OpfPackage publication, Container container, int mask, Object handler) {
        return pubBox.copy((mask & 1) != 0 ? pubBox.publication : publication,
                (mask & 2) != 0 ? pubBox.container : container);
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PubBox)) {
            return false;
        }
        PubBox pubBox = (PubBox) other;
        if (!Intrinsics.areEqual(this.publication, pubBox.publication)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.container, pubBox.container)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is publication.hashCode() * 31 + container.hashCode(), which matches equals on
        // both fields. A setter call changes it, so don't mutate a PubBox while it is a key in a
        // hash-based collection.
        return this.publication.hashCode() * 31 + this.container.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "PubBox(publication=" + this.publication + ", container=" + this.container + ")";
    }
}
