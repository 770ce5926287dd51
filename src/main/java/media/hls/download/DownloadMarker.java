package media.hls.download;

import util.Keep;

@Keep
interface DownloadMarker {

}
