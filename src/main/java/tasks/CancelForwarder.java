package tasks;

final class CancelForwarder implements OnCanceledListener {
    final TaskCompletionSource source;

    CancelForwarder(TaskCompletionSource taskcompletionsource) {
        this.source = taskcompletionsource;
    }

    @Override
    public final void onCanceled() {
        // Uses the try- variant, so a cancel that arrives after completion is ignored.
        TaskCompletionSource.getTask(this.source).trySetCanceled();
    }
}
