/*
 * Subscribes to source at most once, on the first subscriber, and replays its terminal event to
 * every observer, including those that arrive after it finished. The class is itself the upstream
 * observer. observers is a copy-on-write array swapped by compareAndSet, where EMPTY means no
 * subscribers and TERMINATED means the source is done. error holds the failure, if there was one.
 * Each subscriber gets a CacheDisposable whose flag suppresses delivery and which removes itself
 * from the array when disposed.
 */
package observable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableCache extends Completable
        implements CompletableObserver {

    static final CacheDisposable[] EMPTY = new CacheDisposable[0];

    /**
     * TERMINATED is a separate zero-length instance that is compared by identity, so it cannot be
     * confused with EMPTY.
     */
    static final CacheDisposable[] TERMINATED = new CacheDisposable[0];

    final AtomicReference<CacheDisposable[]> observers;

    final CompletableSource source;

    final AtomicBoolean once;

    Throwable error;

    public ObservableCache(CompletableSource source) {
        this.source = source;
        this.observers = new AtomicReference<CacheDisposable[]>(EMPTY);
        this.once = new AtomicBoolean();
    }

    @Override
    public void onError(Throwable t) {
        // error is written before the swap to TERMINATED, so a subscriber whose add sees
        // TERMINATED reads the error rather than null.
        error = t;
        for (CacheDisposable item : observers.getAndSet(TERMINATED)) {
            if (!item.get()) {
                item.downstream.onError(t);
            }
        }
    }

    @Override
    public void onComplete() {
        for (CacheDisposable item : observers.getAndSet(TERMINATED)) {
            if (!item.get()) {
                item.downstream.onComplete();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The upstream disposable is not kept.
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        CacheDisposable d = new CacheDisposable(observer);
        //通知下游订阅成功
        observer.onSubscribe(d);
        // add fails only when the source has already terminated; that case is served from the
        // stored result below.
        if (add(d)) {
            // A dispose during onSubscribe ran before add, so its remove found nothing; the entry
            // is removed here instead.
            if (d.isDisposed()) {
                remove(d);
            }
            // once ensures that only the first subscriber triggers the single upstream
            // subscription.
            if (once.compareAndSet(false, true)) {
                source.subscribe(this);
            }
        } else {
            // A null error after termination means the source completed.
            Throwable e = error;
            if (e != null) {
                observer.onError(e);
            } else {
                observer.onComplete();
            }
        }
    }

    boolean add(CacheDisposable inner) {
        for (; ; ) {
            CacheDisposable[] a = observers.get();
            if (a == TERMINATED) {
                return false;
            }
            int n = a.length;

            // Each add copies into a new array one slot longer; for example, 2 observers become 3,
            // and the old array is left untouched for concurrent readers.
            CacheDisposable[] b = new CacheDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = inner;

            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    void remove(CacheDisposable inner) {
        for (; ; ) {
            CacheDisposable[] a = observers.get();
            int length = a.length;
            // Zero length covers both EMPTY and TERMINATED, so nothing is removed after
            // termination.
            if (length == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < length; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            CacheDisposable[] b;
            if (length == 1) {
                // The shared EMPTY is used instead of a fresh empty array, so the array again
                // reads as having no subscribers.
                b = EMPTY;
            } else {
                b = new CacheDisposable[length - 1];

                // Removing index 1 of 3 copies a[0] to b[0], then a[2] to b[1].
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, length - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    final class CacheDisposable extends AtomicBoolean implements Disposable {

        private static final long serialVersionUID = 8943152917179642732L;

        final CompletableObserver downstream;

        CacheDisposable(CompletableObserver actual) {
            this.downstream = actual;
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        @Override
        public void dispose() {
            // The compareAndSet makes a repeated dispose call a no-op.
            if (compareAndSet(false, true)) {
                remove(this);
            }
        }
    }

}
