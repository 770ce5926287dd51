/*
 * Timer task that runs only while its owning TickTimer is running. It snapshots the formatted time
 * and tick count, hands them to the listener on the main thread, then advances the count by one.
 */
package app.util2;

import java.util.TimerTask;

import app.util6.ThreadHelper;

public final class TickTask extends TimerTask {
    final TickTimer timer;

    TickTask(TickTimer timer) {
        super();
        this.timer = timer;
    }

    private static final void notifyListener(TickTimer tickTimer, String formattedTime, int tickCount) {
        TickTimer.OnTickListener listener = tickTimer.getListener();
        if (listener != null) {
            listener.onTick(formattedTime, tickCount);
        }
    }

    @Override
    public void run() {
        if (!this.timer.isRunning()) {
            return;
        }
        // Values are captured before the increment, so the first tick reports count 0; while
        // paused the count does not advance, so paused time is not counted.
        final String formattedTime = this.timer.getFormattedTime();
        final int tickCount = this.timer.getTickCount();
        // Listeners are notified on the main thread.
        ThreadHelper.mainHandler.post(() -> notifyListener(this.timer, formattedTime, tickCount));
        this.timer.setTickCount(this.timer.getTickCount() + 1);
    }
}
