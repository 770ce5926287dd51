package media.hls.playlist;

import proguard.Keep;

@Keep
interface PlaylistApi {

}
