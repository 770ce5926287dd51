/*
 * Declares an empty package-private interface, marked @Keep so that code shrinking keeps it.
 */
package media.hls.playlist;

import androidx.annotation.Keep;

@Keep
interface PlaylistApi {

}
