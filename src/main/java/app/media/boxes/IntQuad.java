/*
 * Immutable holder of four int values set once in the constructor; the fields are declared in a
 * different order from the parameters, so match them by name.
 */
package app.media.boxes;

final class IntQuad {
    public final int firstValue;
    public final int fourthValue;
    public final int secondValue;
    public final int thirdValue;

    public IntQuad(int firstValue, int secondValue, int thirdValue, int fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
