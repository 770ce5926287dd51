package tasks;

final class CancelOnSuccess implements OnSuccessListener<Void> {
    final OnCanceledListener listener;

    CancelOnSuccess(CancellationTokenImpl cancellationtokenimpl, OnCanceledListener oncanceledlistener) {
        this.listener = oncanceledlistener;
    }

    @Override
    public final void onSuccess(Void unused) {
        this.listener.onCanceled();
    }
}
