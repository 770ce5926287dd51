package u10b7;

/** A view cache container under a readable name; lookups go through {@link OooO0OO}. */
public interface ViewFinder2 extends OooO0OO {
}
