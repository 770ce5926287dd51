package time;

import javax.inject.Qualifier;

/**
 * An annotation which denotes a {@link Clock} which uses the wall clock.
 */
@Qualifier
public @interface WallClock { }
