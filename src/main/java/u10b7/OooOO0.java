package u10b7;

/** The view cache of an {@link OooO00o} screen; works as {@link OooOOO0}. */
public final class OooOO0 extends OooOOO0 {
}
