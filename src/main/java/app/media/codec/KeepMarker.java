package app.media.codec;

import app.util.Keep;

@Keep
interface KeepMarker {
}
