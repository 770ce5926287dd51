// Stand-in for the indexed predicate of a small Java stream library whose names were shortened in the app's build.
package b.a.b.b;

public interface t<T, I> {
    boolean apply(T value, I index);
}
