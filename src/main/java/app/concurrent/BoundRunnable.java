/*
 * Wraps a TaskRunner, an Argument, an index and a Runnable so that running it passes those same
 * four values, unchanged, to TaskRunner.runTask. Instances can only be built through of(), and
 * their fields never change.
 */
package app.concurrent;

import app.runtime.Argument;

final class BoundRunnable implements Runnable {
    private final TaskRunner owner;
    private final Argument argument;
    private final int index;
    private final Runnable task;

    @Override
    public void run() {
        // Every run() repeats the same call with the values fixed at construction.
        TaskRunner.runTask(owner, argument, index, task);
    }

    private BoundRunnable(TaskRunner owner, Argument argument, int index, Runnable task) {
        this.owner = owner;
        this.argument = argument;
        this.index = index;
        this.task = task;
    }

    /**
     * Creates a {@link Runnable} that hands the given values to {@code TaskRunner.runTask}.
     */
    public static Runnable of(TaskRunner owner, Argument argument, int index, Runnable task) {
        return new BoundRunnable(owner, argument, index, task);
    }
}
