package u1053;

import com.google.firebase.inject.Provider;

/** Renamed copy of the Firebase inject Provider: gives a value when asked. */
public interface OooO0O0<T> extends Provider<T> {
}
