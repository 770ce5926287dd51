package u5e3;

/** Renamed copy of the firebase-encoders ValueEncoder: writes an object as one value. */
public interface OooOO0O<T> extends OooO0O0<T, OooOOO0> {
}
