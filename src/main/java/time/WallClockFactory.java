/*
 * Factory for the wall-time Clock. create() returns one shared instance loaded lazily through a
 * nested holder class, and get() and provideClock() call ClockModule.wallClock(), throwing if it
 * returns null.
 */
package time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WallClockFactory implements Factory<Clock> {
	private static final class WallClockHolder {
		private static final WallClockFactory INSTANCE = new WallClockFactory();
	}

  @Override
  public Clock get() {
    return provideClock();
  }

  public static WallClockFactory create() {
    return WallClockHolder.INSTANCE;
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNull(ClockModule.wallClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
