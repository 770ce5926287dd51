package tasks;

import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

/**
 * What a task keeps in its ListenerList: told once the task completes, and dropped by the
 * activity's lifecycle when it stops.
 */
interface TaskCallbacks {
    void onTaskCompleted(@NonNull Task task);

    void unsupported();
}
