package function;

/**
 * A test over one value, as Functions.forPredicate and the streams' anyMatch/filter take it.
 */
public interface ValuePredicate<T> {
    boolean test(T t);
}
