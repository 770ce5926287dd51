/*
 * Holds one private constant, maxBufferSize, with the value 65535.
 */
package util.zip;

public final class DeflateLimits {
    private static final int maxBufferSize = 65535;
}
