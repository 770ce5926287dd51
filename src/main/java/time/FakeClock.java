/*
 * Test clock that keeps a millisecond count in an AtomicLong. now() reads the count, and advance
 * and tick only move it forward.
 */
package time;

import java.util.concurrent.atomic.AtomicLong;

public class FakeClock implements Clock {

	private final AtomicLong millis;

	public FakeClock(long initialMillis) {
		millis = new AtomicLong(initialMillis);
	}

	@Override
	public long now() {
		return millis.get();
	}

	/**
	 * Advances the clock by {@code offset}.
	 */
	public void advance(long offset) {
		// Zero is accepted and leaves the time unchanged. For example, starting at 100, advance(5)
		// followed by tick() makes now() return 106.
		if (offset < 0) {
			throw new IllegalArgumentException("cannot advance time backwards.");
		}
		millis.addAndGet(offset);
	}

	public void tick() {
		advance(1);
	}
}
