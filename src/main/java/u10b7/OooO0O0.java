package u10b7;

/** An activity or fragment that keeps its own view cache. */
public interface OooO0O0 extends OooO0OO {
}
