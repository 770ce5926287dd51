/*
 * Sends method-invocation telemetry for the mlkit:natural_language API through the Play services
 * telemetry logging client, and limits how often it sends. logEvent skips the call if the last
 * successful send started 30 minutes ago or less, measured on the elapsed-realtime clock. The time
 * of a send is recorded only in its success listener.
 */
package app.logging;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryLogger {

    private final TelemetryLoggingClient telemetryClient;

    /**
     * -1 means no send has succeeded yet. Otherwise this holds the elapsedRealtime read at the
     * start of the last successful send.
     */
    private final AtomicLong lastLoggedAt = new AtomicLong(-1);

    /**
     * Each call builds a new logger, so each caller has its own rate-limit timestamp.
     */
    public static TelemetryLogger getInstance(Context context) {
        return new TelemetryLogger(context, "mlkit:natural_language");
    }

    @VisibleForTesting
    TelemetryLogger(Context context, String packageName) {
        telemetryClient = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder()
                .setApi("mlkit:natural_language").build());
    }

    // Sends at most once every 30 minutes; the timestamp is only updated once a send succeeds.
    public final synchronized void logEvent(int groupId, int featureId, long apiInvokeTimestampMillis,
                                            long mlTaskInvokeTimestampMillis) {
        // elapsedRealtime keeps counting through deep sleep and does not change when the wall
        // clock is changed, so the 30-minute window cannot be moved by changing the clock.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: the last success was at 1,000,000 ms and now is 2,800,000 ms. The gap is
        // 1,800,000 ms, exactly 30 minutes, so the call is skipped; at 2,800,001 ms it would send.
        if (lastLoggedAt.get() != -1 && elapsedRealtime - lastLoggedAt.get() <= TimeUnit.MINUTES.toMillis(30L)) {
            return;
        }
        MethodInvocation methodInvocation = new MethodInvocation(
                groupId,
                featureId,
                0,
                apiInvokeTimestampMillis,
                mlTaskInvokeTimestampMillis,
                null,
                null,
                0);
        // The listener stores the time this call began, not the time success arrives. While a send
        // is still in flight, the timestamp has not moved, so further calls also send.
        telemetryClient.log(new TelemetryData(
                        0, Arrays.asList(methodInvocation)))
                .addOnSuccessListener(task -> lastLoggedAt.set(elapsedRealtime));
    }
}
