/*
 * Pending result whose outcome is a Status, built from either a client or a Looper.
 */
package app.connection;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

@keep.KeepAnnotation
public class StatusPendingResult extends BasePendingResult {
    @keep.KeepAnnotation
    public StatusPendingResult(@NonNull GoogleApiClient client) {
        super(client);
    }

    @Deprecated
    public StatusPendingResult(@NonNull Looper looper) {
        super(looper);
    }

    /**
     * A failure yields the failing Status itself, since Status implements Result, so no separate
     * failure object is built.
     */
    @Override
    @NonNull
    protected final Result createFailedResult(@NonNull Status status) {
        return status;
    }
}
