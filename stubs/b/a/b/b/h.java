// Stand-in for the mapping function of a small Java stream library whose names were shortened in the app's build.
package b.a.b.b;

public interface h<T, R> {
    R apply(T value);
}
