package u6ef;

/** Renamed copy of androidx.annotation.Keep: kept by the shrinker. */
public @interface Keep {}
