/*
 * Immutable key built only through the static factory from an Api, its options and an optional
 * object id. Equality compares all three with null-tolerant Objects.equal, and the hash is
 * computed once from the same three values, so equal keys share a hash. getApiName delegates to
 * the Api's zad method.
 */
package app.connection;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.internal.Objects;

import keep.KeepAnnotation;

@KeepAnnotation
public final class ApiKey<O extends Api.ApiOptions> {

    private final Api apiClient;
    @Nullable2
    private final Api.ApiOptions options;
    @Nullable2
    private final String objectId;
    private final int hashcode;

    private ApiKey(Api apiClient, @Nullable2 Api.ApiOptions options, @Nullable2 String objectId) {
        this.apiClient = apiClient;
        this.options = options;
        this.objectId = objectId;
        // Cached once because all three inputs are final; hashCode just returns it.
        this.hashcode = Objects.hashCode(apiClient, options, objectId);
    }

    @KeepAnnotation
    @NonNull
    public static <O extends Api.ApiOptions> ApiKey<O> of(@NonNull Api<O> apiClientInfo, @Nullable2 O options, @Nullable2 String objectId) {
        return new ApiKey<>(apiClientInfo, options, objectId);
    }

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        // Raw cast: the type parameter O is erased, so keys compare only by their stored values.
        ApiKey apiKey = (ApiKey) obj;
        return Objects.equal(this.apiClient, apiKey.apiClient) && Objects.equal(this.options, apiKey.options) && Objects.equal(this.objectId, apiKey.objectId);
    }

    @Override
    public final int hashCode() {

        return this.hashcode;
    }

    @NonNull
    public final String getApiName() {
        return this.apiClient.zad();
    }
}
