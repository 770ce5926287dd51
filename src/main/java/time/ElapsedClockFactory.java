/*
 * Factory for the elapsed-time Clock. create() returns one shared instance that a nested holder
 * class loads lazily, and get() and provideClock() each call ClockModule.elapsedClock(), throwing
 * if it returns null.
 */
package time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElapsedClockFactory implements Factory<Clock> {
	private static final class ElapsedClockHolder {
		private static final ElapsedClockFactory INSTANCE = new ElapsedClockFactory();
	}

  @Override
  public Clock get() {
    return provideClock();
  }

  public static ElapsedClockFactory create() {
    return ElapsedClockHolder.INSTANCE;
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNull(ClockModule.elapsedClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
