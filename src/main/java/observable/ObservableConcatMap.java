/*
 * Concatenates CompletableSources emitted by a Publisher, subscribing to each one only after the
 * previous one completes. The whole completes once the publisher has completed and every queued
 * source has finished. ConcatMapObserver requests prefetch items and buffers them in its own queue
 * or in a fused QueueSubscription. It runs drain under an AtomicInteger work counter. The single
 * ConcatMapInner is reused for every source and reports back through innerComplete and innerError.
 * active marks that a source is running, done that the publisher has finished, and cancelled lets
 * only one error reach the downstream.
 */
package observable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import io.reactivex.rxjava3.internal.fuseable.QueueSubscription;
import io.reactivex.rxjava3.internal.fuseable.SimpleQueue;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.internal.queue.SpscArrayQueue;
import io.reactivex.rxjava3.internal.queue.SpscLinkedArrayQueue;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class ObservableConcatMap extends Completable {

    final Publisher<? extends CompletableSource> sources;

    final int prefetch;

    public ObservableConcatMap(Publisher<? extends CompletableSource> sources, int prefetch) {
        this.sources = sources;
        this.prefetch = prefetch;
    }


    @Override
    public void subscribeActual(CompletableObserver observer) {

        sources.subscribe(new ConcatMapObserver(observer, prefetch));


    }


    static final class ConcatMapObserver extends AtomicInteger implements FlowableSubscriber<CompletableSource>, Disposable {


        private static final long serialVersionUID = 9032184911934499404L;
        final CompletableObserver actual;

        final ConcatMapInner inner;


        final int prefetch;

        final int limit;

        SimpleQueue<CompletableSource> queue;

        Subscription upstream;

        volatile boolean active;


        volatile boolean done;

        final AtomicBoolean cancelled;

        int sourceMode;

        int produced;

        ConcatMapObserver(CompletableObserver actual, int prefetch) {
            this.actual = actual;
            this.prefetch = prefetch;

            this.inner = new ConcatMapInner(this);
            this.cancelled = new AtomicBoolean();
            // Replenishment threshold of three quarters of prefetch; for example, prefetch 32
            // gives 32 - 8 = 24.
            this.limit = prefetch - (prefetch >> 2);
        }

        @Override
        public void onNext(CompletableSource t) {
            // Only in mode 0 does onNext carry the item to enqueue. In fused mode the item is
            // already in the queue and onNext just triggers drain. A failed offer means more items
            // arrived than were requested.
            if (sourceMode == 0 && !queue.offer(t)) {
                onError(new MissingBackpressureException());
            } else {
                drain();
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }


        @Override
        public void onError(Throwable t) {

            // The failure comes from upstream, so only the inner source is disposed. A second
            // error after the first goes to RxJavaPlugins.
            if (cancelled.compareAndSet(false, true)) {
                DisposableHelper.dispose(inner);
                actual.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }


        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;

                long initialLimit;

                // Integer.MAX_VALUE prefetch means unbounded, so Long.MAX_VALUE is requested and
                // an unbounded linked queue is used.
                if (prefetch == Integer.MAX_VALUE) {
                    initialLimit = Long.MAX_VALUE;
                } else {
                    initialLimit = prefetch;
                }

                if (s instanceof QueueSubscription) {
                    QueueSubscription<CompletableSource> qs = (QueueSubscription<CompletableSource>) s;

                    // Asking for 3 accepts either mode 1 or mode 2. A result of 0 falls through to
                    // a private queue.
                    int m = qs.requestFusion(3);
                    // fused mode 1: the queue already holds every source
                    if (m == 1) {
                        sourceMode = m;
                        queue = qs;
                        // In mode 1 the publisher is finished as soon as the queue runs dry, so
                        // done is set up front and nothing is requested.
                        done = true;
                        actual.onSubscribe(this);
                        drain();

                        return;
                    }
                    // fused mode 2: sources arrive through the queue as requested
                    if (m == 2) {
                        sourceMode = m;
                        queue = qs;

                        actual.onSubscribe(this);
                        s.request(initialLimit);
                        return;
                    }
                }

                if (prefetch == Integer.MAX_VALUE) {
                    queue = new SpscLinkedArrayQueue<CompletableSource>(Flowable.bufferSize());
                } else {
                    queue = new SpscArrayQueue<CompletableSource>(prefetch);
                }

                actual.onSubscribe(this);

                s.request(initialLimit);
            }

        }


        @Override
        public void dispose() {
            // Cancels upstream and disposes the inner source; because isDisposed reads inner,
            // drain stops on its next check.
            upstream.cancel();
            DisposableHelper.dispose(inner);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(inner.get());
        }

        void innerComplete() {
            // active is cleared before drain so the loop polls the next source.
            active = false;
            drain();
        }

        void innerError(Throwable e) {
            if (cancelled.compareAndSet(false, true)) {
                // The inner source has already terminated, so only upstream needs cancelling.
                upstream.cancel();
                actual.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        void drain() {
            // Only the caller that raises the count from 0 runs the loop. Other calls just bump
            // the count so the loop makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }
            for (; ; ) {
                if (isDisposed()) {
                    return;
                }
                if (!active) {
                    // done is read before poll. A true done together with an empty poll then
                    // proves no item remains, whereas reading done after the poll could miss an
                    // item offered in between.
                    boolean d = done;
                    CompletableSource item;


                    try {
                        item = queue.poll();
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        // A fused queue may throw from poll, and that is treated like a source
                        // error.
                        innerError(e);
                        return;
                    }

                    boolean empty = item == null;


                    if (d && empty) {
                        actual.onComplete();
                        return;
                    }

                    if (!empty) {
                        // active is set before subscribe because a synchronous completion calls
                        // innerComplete inside subscribe. That call clears the flag, and its drain
                        // call adds another pass.
                        active = true;

                        item.subscribe(inner);
                        produced();
                    }
                }
                if (decrementAndGet() == 0) {
                    break;
                }
            }

        }

        void produced() {
            // Mode 1 never requests, since all items are already in the queue.
            if (sourceMode != 1) {
                int p = produced + 1;
                if (p == limit) {
                    produced = 0;
                    // With limit 24, the 24th consumed source resets the count and requests 24
                    // more, keeping at most prefetch items outstanding.
                    upstream.request(p);
                } else {
                    produced = p;
                }
            }
        }


        static final class ConcatMapInner extends AtomicReference<Disposable> implements CompletableObserver {

            private static final long serialVersionUID = -5454794857847146511L;

            final ConcatMapObserver parent;


            ConcatMapInner(ConcatMapObserver parent) {
                this.parent = parent;
            }


            @Override
            public void onError(Throwable e) {
                parent.innerError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // replace keeps only the running source's disposable. If inner was already
                // disposed, the new source is disposed at once.
                DisposableHelper.replace(this, d);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }
        }
    }


}
