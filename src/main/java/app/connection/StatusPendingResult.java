package app.connection;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import androidx.annotation.NonNull;
import api.ApiClient;
import api.Result;

@sdk.KeepAnnotation
public class StatusPendingResult extends BasePendingResult {
    @sdk.KeepAnnotation
    public StatusPendingResult(@NonNull ApiClient client) {
        super(client);
    }

    @Deprecated
    public StatusPendingResult(@NonNull Looper looper) {
        super(looper);
    }

    @Override
    @NonNull
    protected final Result createFailedResult(@NonNull Status status) {
        return status;
    }
}
