/*
 * Merges the lists delivered by the rails of a parallel source into one stream. Once every rail
 * has handed over a list, the coordinator repeatedly emits the smallest unread head across those
 * lists, as judged by the comparator, so sorted inputs give sorted output. SourceSubscriber
 * forwards each rail's list or error to MergeCoordinator by rail index. The coordinator counts
 * outstanding rails in wip, keeps one read position per list in indexes, and serializes draining
 * through its own AtomicInteger value. Demand in requested bounds emission, and errors or
 * cancellation clear the stored lists.
 */
package app.rx;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import streams.Subscription;
import streams.ActivityChecker;

import flow.FlowSubscriber;
import flow.FlowSource;

public final class SortedMergeOperator<T> extends FlowSource<T> {

    final parallel.ListSource<List<T>> source;

    final Comparator<? super T> comparator;

    public SortedMergeOperator(parallel.ListSource<List<T>> source, Comparator<? super T> comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    protected void subscribeActual(ActivityChecker<? super T> s) {
        // Sized to source.parallelism(), with one subscriber and one list slot per rail.
        // onSubscribe runs first so the child can request before any rail delivers; drain holds
        // off until wip reaches zero.
        MergeCoordinator<T> coordinator = new MergeCoordinator<T>(s, source.parallelism(), comparator);
        s.onSubscribe(coordinator);
        source.subscribe(coordinator.subscribers);
    }

    /**
     * The inherited integer is the drain guard. Only the caller that moves it from 0 runs the
     * loop; other callers just increment it so the running loop goes around again.
     */
    static final class MergeCoordinator<T> extends AtomicInteger implements Subscription {

        private static final long serialVersionUID = 3481980673745556697L;

        final ActivityChecker<? super T> actual;
        final Comparator<? super T> comparator;
        final SourceSubscriber<T>[] subscribers;
        final List<T>[] queues;
        final int[] indexes;

        final AtomicLong requested = new AtomicLong();

        /**
         * Counts the rails that have not yet delivered a list. It starts at n, and a request or an
         * innerNext starts draining only once it reaches 0.
         */
        final AtomicInteger wip = new AtomicInteger();

        final AtomicReference<Throwable> error = new AtomicReference<Throwable>();

        /**
         * Set only by cancel. drain checks it before each emission and again once demand is used
         * up.
         */
        volatile boolean done;

        @SuppressWarnings("unchecked")
        MergeCoordinator(ActivityChecker<? super T> actual, int n, Comparator<? super T> comparator) {
            super();
            this.actual = actual;
            this.comparator = comparator;
            SourceSubscriber<T>[] a = new SourceSubscriber[n];
            for (int i = 0; i < n; i++) {
                a[i] = new SourceSubscriber<T>(this, i);
            }
            this.subscribers = a;
            this.queues = new List[n];
            this.indexes = new int[n];
            // With n = 0, wip starts at 0, so the first valid request drains straight to
            // onComplete because no list has a head.
            wip.lazySet(n);
        }

        @Override
        public void cancel() {
            if (!done) {
                done = true;
                cancelAll();

                // If no drain is running, the lists are cleared here; otherwise the running drain
                // sees done and clears them itself. Either way the guard stays non-zero, so later
                // drain calls return at once.
                if (getAndIncrement() == 0) {
                    Arrays.fill(queues, null);
                }
            }
        }

        @Override
        public void request(long n) {
            // Demand is added only when validate accepts n. No drain starts until every rail has
            // delivered its list.
            if (subscriptions.SubscriptionHelper.validate(n)) {
                backpressure.BackpressureHelper.add(requested, n);

                if (wip.get() == 0) {
                    drain();
                }
            }
        }

        void cancelAll() {
            for (SourceSubscriber<T> ssj : subscribers) {
                ssj.cancel2();
            }
        }

        // Emits the smallest head element across all received lists, up to the requested amount.
        void drain() {
            // A caller that finds a drain already running only bumps the counter and leaves; the
            // running loop picks up its work.
            if (getAndIncrement() != 0) {
                return;
            }

            ActivityChecker<? super T> child = actual;
            List<T>[] queues = this.queues;
            int[] indexes = this.indexes;
            int n = indexes.length;
            int missed = 1;

            outer:
            for (;;) {

                long requestedAmount = requested.get();
                long emitted = 0L;

                while (emitted != requestedAmount) {

                    if (done) {
                        Arrays.fill(queues, null);
                        return;
                    }

                    Throwable ex = error.get();
                    if (ex != null) {
                        cancelAll();
                        Arrays.fill(queues, null);
                        child.onError(ex);
                        return;
                    }

                    // Scans each list's head in turn. On a tie the earlier rail wins, because only
                    // c > 0 replaces min. Example: lists [1,4] and [2,3] in natural order emit 1,
                    // 2, 3, 4, then no head remains and onComplete follows.
                    T min = null;
                    int minI = -1;

                    for (int i = 0; i < n; i++) {
                        List<T> q = queues[i];
                        int index = indexes[i];

                        if (q.size() != index) {
                            if (min == null) {
                                min = q.get(index);
                                minI = i;
                            } else {
                                T b = q.get(index);
                                int c;
                                try {
                                    // A throwing comparator ends the stream. After the fatal
                                    // check, the rails are cancelled and this error is recorded
                                    // unless one already is, in which case this one goes to
                                    // ErrorHooks. The child then receives whichever error is
                                    // recorded.
                                    c = comparator.compare(min, b);
                                } catch (Throwable exc) {
                                    exceptions.Exceptions.throwIfFatal(exc);
                                    cancelAll();
                                    Arrays.fill(queues, null);
                                    if (!error.compareAndSet(null, exc)) {
                                        plugins.ErrorHooks.onError(exc);
                                    }
                                    child.onError(error.get());
                                    return;
                                }
                                if (c > 0) {
                                    min = b;
                                    minI = i;
                                }
                            }
                        }
                    }

                    // No list has an unread element, so the merge is finished even though demand
                    // remains.
                    if (min == null) {
                        Arrays.fill(queues, null);
                        child.onComplete();
                        return;
                    }

                    child.onNext(min);

                    // Only this rail's read position moves; the delivered lists themselves are
                    // never modified.
                    indexes[minI]++;

                    emitted++;
                }

                // Demand is used up, so cancellation and errors are checked again before deciding
                // whether to wait or finish.
                if (done) {
                    Arrays.fill(queues, null);
                    return;
                }

                Throwable ex = error.get();
                if (ex != null) {
                    cancelAll();
                    Arrays.fill(queues, null);
                    child.onError(ex);
                    return;
                }

                // Any unread element means waiting for more demand: the emitted count is deducted
                // from requested, and the loop leaves unless drain was called again meanwhile. If
                // every list is exhausted, the stream completes now without waiting for another
                // request.
                for (int i = 0; i < n; i++) {
                    if (indexes[i] != queues[i].size()) {
                        if (emitted != 0L) {
                            backpressure.BackpressureHelper.produced(requested, emitted);
                        }
                        // Subtracts the passes already handled. A non-zero result means drain was
                        // called during this pass, so the loop reruns with fresh demand.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        continue outer;
                    }
                }

                Arrays.fill(queues, null);
                child.onComplete();
                return;
            }
        }

        /**
         * Only the first error is kept, and it starts drain, which reports it even with zero
         * demand through the check after the emit loop. A different later error goes to
         * ErrorHooks; the same instance arriving again is dropped.
         */
        void innerError(Throwable e) {
            if (error.compareAndSet(null, e)) {
                drain();
            } else {
                if (e != error.get()) {
                    plugins.ErrorHooks.onError(e);
                }
            }
        }

        /**
         * Stores the list in this rail's slot. The rail whose delivery brings wip to 0 starts the
         * first drain.
         */
        void innerNext(List<T> t, int index) {
            queues[index] = t;
            if (wip.decrementAndGet() == 0) {
                drain();
            }
        }
    }

    /**
     * Per-rail subscriber whose own reference holds the rail's subscription, which lets cancel2
     * cancel it. index is the rail's slot in queues and indexes.
     */
    static final class SourceSubscriber<T> extends AtomicReference<Subscription> implements FlowSubscriber<List<T>> {

        private static final long serialVersionUID = 6751017204873808094L;
        final MergeCoordinator<T> parent;
        final int index;

        SourceSubscriber(MergeCoordinator<T> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Passes Long.MAX_VALUE as the request amount for the rail, so demand is bounded only
            // between the coordinator and the child.
            subscriptions.SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
        }

        @Override
        public void onNext(List<T> t) {
            parent.innerNext(t, index);
        }

        @Override
        public void onError(Throwable t) {
            parent.innerError(t);
        }

        /**
         * Completion triggers nothing here: draining starts from innerNext and ends inside drain.
         */
        @Override
        public void onComplete() {
            // No-op
        }

        void cancel2() {
            subscriptions.SubscriptionHelper.cancel(this);
        }
    }
}
