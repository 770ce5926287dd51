/*
 * Adapts a token cancel listener to a success listener: CancellationTokenImpl signals cancellation
 * by completing an internal task, so that task's success is passed on as onCanceled.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

final class CancelOnSuccess implements OnSuccessListener<Void> {
    final OnTokenCanceledListener listener;

    CancelOnSuccess(CancellationTokenImpl cancellationtokenimpl, OnTokenCanceledListener oncanceledlistener) {
        this.listener = oncanceledlistener;
    }

    @Override
    public final void onSuccess(Void unused) {
        this.listener.onCanceled();
    }
}
