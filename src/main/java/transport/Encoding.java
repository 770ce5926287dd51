package transport;

import androidx.annotation.NonNull;
import annotation.Nullable2;

/**
 * {@link Encoding} instances are created with {@link #of(String)} and have name that can be
 * compared via {@link #equals(Object)} method.
 */
public final class Encoding {
  private final String name;

  private Encoding(@NonNull String name) {
    // Rejecting null here lets equals, hashCode and toString use name without checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  /** Creates an instance of {@link Encoding} with given {@code name} */
  public static Encoding of(@NonNull String name) {
    return new Encoding(name);
  }

  @Override
  public boolean equals(@Nullable2 Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Encoding)) {
      return false;
    }
    Encoding that = (Encoding) obj;
    return name.equals(that.name);
  }

  @Override
  public int hashCode() {
    // This gives 1000003 ^ name.hashCode(). It depends only on name, matching equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  @NonNull
  @Override
  public String toString() {
    return "Encoding{" + "name=\"" + name + "\"" + "}";
  }

  public String getName() {
    return name;
  }
}
