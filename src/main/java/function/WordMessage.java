package function;

/**
 * Makes a new value each time it is asked, as the streams take a collection factory or a reduction's identity.
 */
public interface WordMessage<T> {
    T create();
}
