package u5e3;

/** Renamed copy of the firebase-encoders ObjectEncoder: writes an object field by field. */
public interface OooO<T> extends OooO0O0<T, OooOO0> {
}
