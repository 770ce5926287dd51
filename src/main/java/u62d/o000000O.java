package u62d;

import kotlin.Lazy;

/** A second renamed copy of kotlin.Lazy: a value made on first use. */
public interface o000000O<T> extends Lazy<T> {
}
