/*
 * Runs tasks on the thread that submits them, deferring any task submitted from inside a running
 * task until the current one returns. The scheduler's own methods run work at once or after
 * blocking the caller. Each worker keeps a priority queue of TimedRunnable entries. The first
 * enqueue drains that queue in a loop, while nested enqueues only add entries and raise the wip
 * counter. Delayed tasks are wrapped in SleepingRunnable, which sleeps the draining thread until
 * their time.
 */
package app.scheduler;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import u813.o000O00;

/**
 * Runs tasks on the calling thread. Tasks scheduled while a worker is already
 * draining its queue are queued and run afterwards, ordered by execution time.
 */
public final class TrampolineScheduler extends o000O00 {
    private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    TrampolineScheduler() {
    }

    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    // Creates a new worker.
    @u643.OooOO0
    @Override
    public o000O00.OooO0OO ˆ() {
        return new TrampolineWorker();
    }

    // Runs the task immediately on the calling thread.
    @u643.OooOO0
    @Override
    public ua87.OooOO0 ˊ(@u643.OooOO0 Runnable run) {
        u812.OooO00o.ʻˆ(run).run();
        return u546.OooO0o.INSTANCE;
    }

    // Blocks the calling thread for the delay, then runs the task.
    @u643.OooOO0
    @Override
    public ua87.OooOO0 ˋ(@u643.OooOO0 Runnable run, long delay, TimeUnit unit) {
        try {
            // A zero or negative delay returns at once, so the task runs immediately.
            unit.sleep(delay);
            u812.OooO00o.ʻˆ(run).run();
        } catch (InterruptedException e) {
            // On interrupt the task is skipped and the thread's interrupt flag is restored before
            // the exception is handed on.
            Thread.currentThread().interrupt();
            u812.OooO00o.ʻʽ(e);
        }
        return u546.OooO0o.INSTANCE;
    }

    static final class SleepingRunnable implements Runnable {
        private final Runnable delegate;
        private final TrampolineWorker worker;
        private final long execTime;

        SleepingRunnable(Runnable delegate, TrampolineWorker worker, long execTime) {
            this.delegate = delegate;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!worker.disposed) {
                long time = worker.ʻ(TimeUnit.MILLISECONDS);

                // Example: execTime 3000 and time 2400 sleeps 600 ms, while an execTime already in
                // the past causes no sleep at all.
                if (execTime > time) {
                    try {
                        Thread.sleep(execTime - time);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        u812.OooO00o.ʻʽ(e);
                        return;
                    }
                }

                // Checked again because the worker may be disposed while this thread sleeps.
                if (!worker.disposed) {
                    delegate.run();
                }
            }
        }
    }

    /**
     * Queue entry ordered by execTime, with count keeping equal-time entries in submission order,
     * so counts 4 and 7 at 1000 ms run count 4 first.
     */
    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final Runnable runnable;

        final long execTime;

        final int count;

        /**
         * Set by DisposeTask so that an entry polled before its removal is still skipped.
         */
        volatile boolean disposed;

        TimedRunnable(Runnable runnable, Long execTime, int count) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable that) {

            int result = Long.compare(execTime, that.execTime);
            if (result == 0) {
                return Integer.compare(count, that.count);
            }

            return result;
        }
    }

    static final class TrampolineWorker extends o000O00.OooO0OO implements ua87.OooOO0 {

        final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>();

        final AtomicInteger counter = new AtomicInteger();

        /**
         * Above zero while a drain is running; later calls then only add entries and increment it.
         */
        private final AtomicInteger wip = new AtomicInteger();

        volatile boolean disposed;

        // Schedules the task to run now.
        @u643.OooOO0
        @Override
        public ua87.OooOO0 ʼ(@u643.OooOO0 Runnable action) {
            return enqueue(action, ʻ(TimeUnit.MILLISECONDS));
        }

        // Whether this worker has been disposed.
        @Override
        public boolean ʽ() {
            return disposed;
        }

        // Schedules the task to run after the given delay.
        @u643.OooOO0
        @Override
        public ua87.OooOO0 ʾ(@u643.OooOO0 Runnable action, long delayTime, @u643.OooOO0 TimeUnit unit) {
            // Example: ʻ giving 1000 and a 2 second delay yields execTime 3000, which both orders
            // the entry in the queue and bounds the sleep.
            long execTime = ʻ(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);
            return enqueue(new SleepingRunnable(action, this, execTime), execTime);
        }

        ua87.OooOO0 enqueue(Runnable handler, long execTime) {
            if (disposed) {
                return u546.OooO0o.INSTANCE;
            }

            final TimedRunnable timedRunnable = new TimedRunnable(handler, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // Only the first caller drains the queue; nested calls just add to it.
            if (wip.getAndIncrement() == 0) {

                int missed = 1;
                final PriorityBlockingQueue<TimedRunnable> q = queue;

                while (!disposed) {
                    final TimedRunnable polled = q.poll();
                    if (polled == null) {
                        // Example: the outer call sets wip to 1 and a task enqueues twice, raising
                        // it to 3; the first empty poll leaves 2, so the loop polls again, and the
                        // next empty poll subtracts 2, reaches 0 and returns.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return u546.OooO0o.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.runnable.run();
                    }
                }

                // Only reached after disposal; pending entries are dropped without running.
                q.clear();
                return u546.OooO0o.INSTANCE;
            }
            // Callers that did not drain get a handle built from a DisposeTask, which marks their
            // entry disposed and removes it from the queue.
            return ua87.OooO.ˈ(new DisposeTask(timedRunnable));
        }

        // Disposes this worker.
        @Override
        public void ˈ() {
            disposed = true;
        }

        final class DisposeTask implements Runnable {
            final TimedRunnable timedRunnable;

            DisposeTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }
}
