/*
 * Pairs an API key with a feature as a value object. Equality and hash code both use the two
 * fields through the Objects helpers, so two pairs match only when key and feature are each equal,
 * nulls included.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

import app.connection.ApiKey;
import app.connection.EmptyStub;
import com.google.android.gms.common.internal.Objects;

final class o000O0Oo {
    private final Feature ʼ;
    private final ApiKey ʻ;

    o000O0Oo(ApiKey apiKey, Feature feature2, EmptyStub emptyStub) {
        this.ʻ = apiKey;
        this.ʼ = feature2;
    }

    /**
     * The accessor ʻ returns field ʼ, the feature, and ʼ returns the key.
     */
    static Feature ʻ(o000O0Oo pair) {
        return pair.ʼ;
    }

    static ApiKey ʼ(o000O0Oo pair) {
        return pair.ʻ;
    }

    @Override
    public final boolean equals(@annotation.Nullable2 Object obj) {
        if (obj != null && (obj instanceof o000O0Oo)) {
            o000O0Oo featureKeyPair = (o000O0Oo) obj;
            if (Objects.equal(this.ʻ, featureKeyPair.ʻ) && Objects.equal(this.ʼ, featureKeyPair.ʼ)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.ʻ, this.ʼ);
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("key", this.ʻ).add("feature", this.ʼ).toString();
    }
}
