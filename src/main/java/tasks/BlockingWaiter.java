/*
 * Lets a thread block until a task settles: the waiter is registered for success, failure and
 * cancel callbacks, and each of them releases a one-shot latch that await and awaitWithTimeout
 * wait on.
 */
package tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;

final class BlockingWaiter<T> implements TaskWaiter<T> {
    /**
     * The count is one, so the first callback opens the latch for good and later callbacks change
     * nothing.
     */
    private final CountDownLatch latch;

    private BlockingWaiter() {
        this.latch = new CountDownLatch(1);
    }

    BlockingWaiter(PrivateCtorTag privatectortag) {
        this();
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    /**
     * Returns false if the time runs out before any callback has fired.
     */
    public final boolean awaitWithTimeout(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(j, timeUnit);
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(T t) {
        this.latch.countDown();
    }
}
