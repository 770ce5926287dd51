// Stand-in for WindowInfoTrackerCallbackAdapter of androidx.window:window-java, which the registry doesn't serve: it
// collects the tracker's layout updates on a coroutine and hands each one to the listener.
package androidx.window.java.layout;

import android.app.Activity;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

/**
 * Stand-in for androidx.window:window-java's WindowInfoTrackerCallbackAdapter (not served): collects the tracker's
 * window layout flow on the given executor and hands each value to the listener until it is removed.
 */
public class WindowInfoTrackerCallbackAdapter {
    private final WindowInfoTracker tracker;
    private final Map<Consumer<WindowLayoutInfo>, Job> jobs = new HashMap<>();

    public WindowInfoTrackerCallbackAdapter(WindowInfoTracker tracker) {
        this.tracker = tracker;
    }

    public synchronized void addWindowLayoutInfoListener(Activity activity, Executor executor,
            Consumer<WindowLayoutInfo> consumer) {
        if (jobs.containsKey(consumer)) return;
        jobs.put(consumer, BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(executor)),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> tracker.windowLayoutInfo(activity).collect((info, c) -> {
                    consumer.accept(info);
                    return Unit.INSTANCE;
                }, continuation)));
    }

    public synchronized void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer) {
        Job job = jobs.remove(consumer);
        if (job != null) job.cancel(null);
    }
}
