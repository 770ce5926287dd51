/*
 * Runs a Callable and settles task with the value it returns or, if it throws, with the thrown
 * exception.
 */
package tasks;

import java.util.concurrent.Callable;

final class CallableRunner implements Runnable {
    final TaskImpl task;
    final Callable callable;

    CallableRunner(TaskImpl taskimpl, Callable callable) {
        this.task = taskimpl;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.task.setResult(this.callable.call());
        } catch (Exception e) {
            this.task.setException(e);
        } catch (Throwable th) {
            this.task.setException(new RuntimeException(th));
        }
    }
}
