/*
 * A Completable that subscribes to every source and mirrors whichever one terminates first, then
 * disposes the rest. When the array is null, the sources are first copied out of the iterable into
 * a growing array. All inner observers share one AtomicBoolean and one CompositeDisposable. The
 * first to flip the flag removes its own disposable, disposes the set and forwards its signal.
 * Later errors go to RxJavaPlugins and later completions are dropped. With no sources at all, the
 * observer completes right away.
 */
package observable;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class AmbArrayObservable extends Completable {

    private final CompletableSource[] sources;
    private final Iterable<? extends CompletableSource> sourcesIterable;

    public AmbArrayObservable(CompletableSource[] sources,
                              Iterable<? extends CompletableSource> sourcesIterable) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        CompletableSource[] sourcesArray = sources;
        int count = 0;

        // A null array means the sources must be taken from the iterable.
        if (sourcesArray == null) {
            sourcesArray = new CompletableSource[8];

            try {
                for (CompletableSource p : sourcesIterable) {
                    if (p == null) {
                        // EmptyDisposable.error calls onSubscribe and then onError, so the
                        // observer gets a valid sequence even though the composite has not been
                        // created yet.
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }

                    if (count == sourcesArray.length) {
                        // The array grows by a quarter, so its capacity goes 8, 10, 12, 15 as
                        // sources keep arriving.
                        CompletableSource[] b = new CompletableSource[count + (count >> 2)];
                        System.arraycopy(sourcesArray, 0, b, 0, count);
                        sourcesArray = b;
                    }

                    sourcesArray[count++] = p;
                }

            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown. Any other failure,
                // including one from the iterator, becomes onError.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }

        } else {
            count = sourcesArray.length;
        }

        CompositeDisposable set = new CompositeDisposable();
        // onSubscribe comes before any source is subscribed, so the downstream can dispose midway
        // and the loop below will stop.
        observer.onSubscribe(set);

        //每个child observer共享同一个AtomicBoolean
        AtomicBoolean winner = new AtomicBoolean();

        for (int i = 0; i < count; i++) {
            CompletableSource s = sourcesArray[i];
            //先观察上次是否已经取消
            if (set.isDisposed()) {
                return;
            }

            if (s == null) {
                NullPointerException npe = new NullPointerException("One of the sources is null");
                // A source subscribed earlier may already have won synchronously. In that case the
                // null error cannot reach the observer again and goes to RxJavaPlugins.
                if (winner.compareAndSet(false, true)) {
                    set.dispose();
                    observer.onError(npe);
                } else {
                    RxJavaPlugins.onError(npe);
                }
                return;
            }

            s.subscribe(new AmbInnerObserver(winner, set, observer));
        }

        // we only get here when we subscribe to all the sources
        // so there were no failures/dispose during subscribing

        if (count == 0) {
            // Nothing was subscribed, so nothing could ever terminate; completing here keeps the
            // observer from waiting forever.
            observer.onComplete();
        }
    }

    /**
     * One inner observer is created per source, and all of them share the winner flag, the
     * composite and the downstream.
     */
    static final class AmbInnerObserver implements CompletableObserver {

        final AtomicBoolean once;
        final CompletableObserver observer;
        final CompositeDisposable set;

        Disposable disposable;

        AmbInnerObserver(AtomicBoolean once,
                         CompositeDisposable set,
                         CompletableObserver observer) {
            this.once = once;
            this.set = set;
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The disposable is kept so that, if this source wins, it can be taken out of the set
            // before the set is disposed.
            this.disposable = d;
            set.add(d);
        }

        @Override
        public void onError(Throwable e) {
            if (once.compareAndSet(false, true)) {
                // this child won
                set.delete(disposable);
                // Disposing the set cancels every losing source. The winner was deleted first, so
                // it is not disposed.
                set.dispose();
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // Unlike onError, a losing completion is dropped silently.
            if (once.compareAndSet(false, true)) {
                // this child won
                set.delete(disposable);
                set.dispose();
                observer.onComplete();
            }
        }
    }

}
