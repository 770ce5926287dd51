package app.subtitle;

import util.Keep;

@Keep
interface SubtitleMarker {}
