/*
 * Final class with no fields or methods; it declares nothing to call.
 */
package file;

public final class FileExtras {
}
