/*
 * Clock that reads SystemClock.elapsedRealtime(), the milliseconds since boot including deep
 * sleep.
 */
package time;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {

	@Override
	public long now() {
		return SystemClock.elapsedRealtime();
	}
}
