package u62d;

/** Renamed copy of a Kotlin metadata finder interface: the base of app.metadata.MetadataFinder. */
public interface o00oO0o {
}
