package u756;

/** A screen part whose views are looked up by id and kept (another copy of the synthetic view cache). */
public interface OooO0O0 {
}
