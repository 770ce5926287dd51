package time;

import app.di.Module;
import dagger.Provides;

/**
 * A Dagger module which provides implementations of {@link Clock}.
 */
@Module
public abstract class ClockModule {

    /**
     * A {@link WallTimeClock} which uses the wall time clock.
     */
    @Provides
    @WallClock
    static Clock wallClock() {
        // Each call creates a new clock; the wall and elapsed bindings are told apart only by
        // their qualifier annotations.
        return new WallTimeClock();
    }

    /**
     * An {@link ElapsedRealtimeClock} which uses elapsed time.
     */
    @Provides
    @ElapsedClock
    static Clock elapsedClock() {
        return new ElapsedRealtimeClock();
    }
}
