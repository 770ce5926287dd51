/*
 * Empty final class with no members or behavior in this code.
 */
package data.buffer;

public final class BufferConstants {

}
