/*
 * One-second tick counter that drives a TickTask on a java.util.Timer and reports each tick to an
 * optional listener. Elapsed time is derived from tickCount, which only the task advances, and
 * only while running is true. pause and resume just flip that flag, so the schedule keeps firing
 * but ticks are skipped. The Timer and task are created lazily on first use and kept for the life
 * of the instance.
 */
package app.util2;

import com.altatro.utils.EuUtil;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TickTimer {
    private final long periodMs = 1000L;
    private boolean running;
    private long elapsedMs;
    private int tickCount;
    @Nullable private OnTickListener listener;
    @NotNull
    private final Lazy timerLazy = LazyKt.lazy(() -> createTimer());
    @NotNull
    private final Lazy taskLazy = LazyKt.lazy(() -> createTask(this));

    private static final TickTask createTask(TickTimer tickTimer) {
        return new TickTask(tickTimer);
    }

    private static final Timer createTimer() {
        return new Timer();
    }

    @NotNull
    public final String getFormattedTime() {
        // The cast to long before multiplying avoids int overflow; for example 65 ticks give 65000
        // ms for formatting.
        this.elapsedMs = (long)this.tickCount * this.periodMs;
        return EuUtil.formatTime(this.elapsedMs);
    }

    public final int getElapsedSeconds() {
        this.elapsedMs = (long)this.tickCount * this.periodMs / (long)1000;
        return (int)this.elapsedMs;
    }

    public final long getElapsedMs() {
        return this.elapsedMs;
    }

    public final long getElapsedMillis() {
        // Whole seconds times 1000, so 65 ticks give 65000.
        return (long)this.getElapsedSeconds() * 1000L;
    }

    public final long getPeriod() {
        return this.periodMs;
    }

    public final int getTickCount() {
        return this.tickCount;
    }

    public final boolean isRunning() {
        return this.running;
    }

    @Nullable
    public final OnTickListener getListener() {
        return this.listener;
    }

    @NotNull
    public final TimerTask getTask() {
        return (TimerTask)this.taskLazy.getValue();
    }

    @NotNull
    public final Timer getTimer() {
        return (Timer)this.timerLazy.getValue();
    }

    public final void pause() {
        this.running = false;
    }

    public final void resume() {
        this.running = true;
    }

    public final void setElapsedSeconds(int value) {
        this.elapsedMs = (long)value;
        // With the 1000 ms period this stores the value as the tick count unchanged; for example
        // 90 seconds gives 90 ticks.
        this.tickCount = value * 1000 / (int)this.periodMs;
    }

    public final void setElapsedMs(long value) {
        this.elapsedMs = value;
    }

    public final void setTickCount(int value) {
        this.tickCount = value;
    }

    public final void setRunning(boolean value) {
        this.running = value;
    }

    public final void setListener(@Nullable TickTimer.OnTickListener listener) {
        this.listener = listener;
    }

    /**
     * A java.util.Timer cannot schedule after cancel, and a TimerTask cannot be scheduled twice.
     * Calling start again on the same instance, even after stop, therefore throws
     * IllegalStateException.
     */
    public final void start() {
        this.running = true;
        this.getTimer().schedule(this.getTask(), 0L, this.periodMs);
    }

    public final void stop() {
        // Clearing the flag before cancelling makes a run that fires in between return without
        // notifying.
        this.running = false;
        this.getTimer().cancel();
        this.getTimer().purge();
    }

    public interface OnTickListener {
        void onTick(@NotNull String formattedTime, int tickCount);
    }
}
