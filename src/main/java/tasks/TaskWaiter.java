package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hears every outcome of a task: success, failure and cancel.
 */
interface TaskWaiter<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
