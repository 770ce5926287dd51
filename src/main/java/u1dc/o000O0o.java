package u1dc;

import kotlin.Lazy;

/** Renamed copy of kotlin.Lazy: a value made on first use. */
public interface o000O0o<T> extends Lazy<T> {
}
