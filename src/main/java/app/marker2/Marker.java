/*
 * Package-private empty interface marked with @Keep, so code shrinking keeps it even though it
 * declares nothing.
 */
package app.marker2;

import androidx.annotation.Keep;

@Keep
interface Marker {
}
