package app.gesture;

import u6ef.Keep;

@Keep
interface KeepMarker {}
