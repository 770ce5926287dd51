/*
 * Extends CollectionBuilder with an Object array of length four, a zero size and a flag.
 */
package app.encoders;

class ArrayStack extends CollectionBuilder {
    boolean empty;
    Object[] elements = new Object[4];
    int size = 0;

    ArrayStack(int i) {
    }
}
