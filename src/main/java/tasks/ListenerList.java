package tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The listeners of one task. Each is told once: notifyListeners empties the queue, and only one
 * thread drains it at a time; listeners added while it drains are picked up in the same run.
 */
final class ListenerList {
    private final Object lock = new Object();
    private Queue<TaskCallbacks> queue;
    private boolean draining;

    final void add(TaskCallbacks callbacks) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(callbacks);
        }
    }

    final void notifyListeners(Task task) {
        synchronized (this.lock) {
            if (this.queue == null || this.draining) {
                return;
            }
            this.draining = true;
        }
        while (true) {
            TaskCallbacks next;
            synchronized (this.lock) {
                next = this.queue.poll();
                if (next == null) {
                    this.draining = false;
                    return;
                }
            }
            next.onTaskCompleted(task);
        }
    }
}
