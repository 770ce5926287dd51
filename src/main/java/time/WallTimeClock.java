/*
 * Clock that returns System.currentTimeMillis(), the milliseconds since the Unix epoch.
 */
package time;

public class WallTimeClock implements Clock {

	@Override
	public long now() {
		return System.currentTimeMillis();
	}
}
