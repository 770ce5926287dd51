package app.marker2;

import app.meta.KeepMark;

@KeepMark
interface Marker {
}
