package messages;

/**
 * Callback with one method that takes an int and one that maps a string to an int.
 */
public interface Lookup {
    void accept(int i);

    int lookup(String str);
}
