/*
 * Final class with no fields or methods; nothing here can be called.
 */
package file;

public final class FileConstants {
}
