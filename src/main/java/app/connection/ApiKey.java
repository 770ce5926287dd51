package app.connection;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import app.api.ApiClientInfo;

import app.common.ObjectHelper;

import keep.KeepAnnotation;

@KeepAnnotation
public final class ApiKey<O extends ApiClientInfo.Options> {

    private final ApiClientInfo apiClient;
    @Nullable2
    private final ApiClientInfo.Options options;
    @Nullable2
    private final String objectId;
    private final int hashcode;

    private ApiKey(ApiClientInfo apiClient, @Nullable2 ApiClientInfo.Options options, @Nullable2 String objectId) {
        this.apiClient = apiClient;
        this.options = options;
        this.objectId = objectId;
        this.hashcode = ObjectHelper.hashOf(apiClient, options, objectId);
    }

    @KeepAnnotation
    @NonNull
    public static <O extends ApiClientInfo.Options> ApiKey<O> of(@NonNull ApiClientInfo<O> apiClientInfo, @Nullable2 O options, @Nullable2 String objectId) {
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
        ApiKey apiKey = (ApiKey) obj;
        return ObjectHelper.areEqual(this.apiClient, apiKey.apiClient) && ObjectHelper.areEqual(this.options, apiKey.options) && ObjectHelper.areEqual(this.objectId, apiKey.objectId);
    }

    @Override
    public final int hashCode() {

        return this.hashcode;
    }

    @NonNull
    public final String getApiName() {
        return this.apiClient.getName();
    }
}
