/*
 * Subscribes to source and, once it completes, subscribes to next and forwards next's terminal
 * signal. An error from source is passed on directly and next is never subscribed. AndThenObserver
 * is the Disposable the downstream holds, and it first stores the source's disposable.
 * AndThenForwarder later replaces that disposable with next's in the same reference, so one
 * dispose call reaches whichever stage is running.
 */
package observable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ObservableAndThen extends Completable {

    final CompletableSource source;

    final CompletableSource next;

    public ObservableAndThen(CompletableSource source, CompletableSource next) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new AndThenObserver(observer, next));
    }

    static final class AndThenObserver extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

        private static final long serialVersionUID = -4101678820158072998L;

        final CompletableObserver actualObserver;

        final CompletableSource next;

        AndThenObserver(CompletableObserver actualObserver, CompletableSource next) {
            this.actualObserver = actualObserver;
            this.next = next;
        }

        @Override
        public void onError(Throwable e) {
            actualObserver.onError(e);
        }

        @Override
        public void onComplete() {
            // this is passed as the shared reference, so next's disposable takes the place of the
            // completed source's.
            next.subscribe(new AndThenForwarder(this, actualObserver));
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream disposable, so the downstream receives
            // onSubscribe once. A second disposable is disposed and reported through
            // RxJavaPlugins.
            if (DisposableHelper.setOnce(this, d)) {
                actualObserver.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }

    static final class AndThenForwarder implements CompletableObserver {

        final AtomicReference<Disposable> parent;
        final CompletableObserver downstream;

        AndThenForwarder(AtomicReference<Disposable> parent, CompletableObserver observer) {
            this.parent = parent;
            this.downstream = observer;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // If the downstream has already disposed the reference, replace disposes d at once, so
            // next is cancelled.
            DisposableHelper.replace(parent, d);
        }
    }

}
