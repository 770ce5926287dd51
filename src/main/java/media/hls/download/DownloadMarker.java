/*
 * Empty marker interface; @Keep stops code shrinkers from removing or renaming it.
 */
package media.hls.download;

import androidx.annotation.Keep;

@Keep
interface DownloadMarker {

}
