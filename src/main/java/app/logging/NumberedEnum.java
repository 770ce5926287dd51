/*
 * Declares one method by which an implementor reports an int number.
 */
package app.logging;

public interface NumberedEnum {
    int getNumber();
}
