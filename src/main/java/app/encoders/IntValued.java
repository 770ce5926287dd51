/*
 * Lets an object supply the integer that ProtobufDataEncoder writes in its place.
 */
package app.encoders;

public interface IntValued {
    int getNumber();
}
