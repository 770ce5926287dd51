/*
 * Runs the sources one after another and subscribes to the next only when the previous one
 * completes. It completes when the array is exhausted, and any error ends the chain. One observer
 * instance is reused for every source. The SequentialDisposable handed to the downstream holds the
 * disposable of the source currently running, so disposing it stops the chain. drain uses the
 * inherited AtomicInteger as a work counter.
 */
package observable;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class ConcatArrayObservable extends Completable {

    final CompletableSource[] sources;

    public ConcatArrayObservable(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        ConcatArrayObserver parent = new ConcatArrayObserver(observer, sources);
        observer.onSubscribe(parent.sequentialDisposable);
        parent.drain();
    }

    static final class ConcatArrayObserver extends AtomicInteger
            implements CompletableObserver {

        private static final long serialVersionUID = -7965400327305809232L;

        final CompletableObserver actual;
        final CompletableSource[] sources;
        final SequentialDisposable sequentialDisposable;
        /**
         * index is read and written only inside the drain loop, which the counter limits to one
         * thread at a time.
         */
        int index;

        ConcatArrayObserver(CompletableObserver actual,
                           CompletableSource[] sources) {
            this.actual = actual;
            this.sources = sources;
            this.sequentialDisposable = new SequentialDisposable();
        }

        @Override
        public void onComplete() {
            drain();
        }

        @Override
        public void onError(Throwable e) {
            actual.onError(e);
        }

        void drain() {
            if (sequentialDisposable.isDisposed()) {
                return;
            }


            // If a source completes inside subscribe, the nested drain only increments the counter
            // and returns. The outer loop then sees the nonzero count and moves to the next index,
            // so long runs of synchronous sources do not deepen the stack.
            if (getAndIncrement() != 0) {
                return;
            }

            CompletableSource[] a = sources;

            do {
                if (sequentialDisposable.isDisposed()) {
                    return;
                }

                int i = index;
                // An empty array reaches this point on the first pass and completes at once.
                if (i == a.length) {
                    actual.onComplete();
                    return;
                }

                index = i + 1;

                a[i].subscribe(this);

            } while (decrementAndGet() != 0);

        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the new source's disposable without disposing the one that already
            // finished.
            sequentialDisposable.replace(d);
        }
    }

}
