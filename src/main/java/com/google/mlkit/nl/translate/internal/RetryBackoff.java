package com.google.mlkit.nl.translate.internal;

public final class RetryBackoff {
    /**
     * Delay in seconds; reset sets it back to 0.
     */
    double delaySeconds;

    // Doubles the delay (at least 0.5s), caps it at 60s, then adds random jitter of up to that amount.
    static void updateDelay(RetryBackoff backoff) {
        // Starting from 0 gives a base of 1s, so the delay falls in [1, 2). Starting from 40 gives
        // 80, which is capped at 60, so the delay falls in [60, 120).
        double m = Math.max(backoff.delaySeconds, 0.5);
        double d = (double) 2;
        double d2 = m * d;
        backoff.delaySeconds = d2;
        double d3 = 60.0d;
        if (d2 > 60.0d) {
            backoff.delaySeconds = 60.0d;
            d2 = 60.0d;
        } else {
            d3 = d2;
        }
        backoff.delaySeconds = d3 + (Math.random() * d2);
    }

    static void reset(RetryBackoff backoff) {
        // After a reset, the next update starts again from the 0.5s floor.
        backoff.delaySeconds = 0.0;
    }
}
