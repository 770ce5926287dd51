// Stand-in for the request handle of the async HTTP client whose names were shortened in the app's build
// (com.b.a.a.u): tells whether a running request is done and cancels it.
package com.b.a.a;

import java.util.concurrent.Future;

public class u {
    private final Future<?> request;

    public u(Future<?> request) {
        this.request = request;
    }

    /** Whether the request has finished or was cancelled. */
    public boolean a() {
        return request.isDone();
    }

    /** Cancels the request; true when it was still running. */
    public boolean a(boolean mayInterruptIfRunning) {
        return request.cancel(mayInterruptIfRunning);
    }
}
