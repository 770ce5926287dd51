/*
 * Computes a set's hash as the wrapping int sum of element hash codes, null counting as zero.
 */
package app.logging;

import java.util.Set;

public final class SetHashCodes {
    static int sumHashCodes(Set set) {
        int sum = 0;
        for (Object element : set) {
            sum += element != null ? element.hashCode() : 0;
        }
        return sum;
    }
}
