/*
 * Empty package-private interface that @Keep shields from removal by code shrinking.
 */
package app.gesture;

import androidx.annotation.Keep;

@Keep
interface KeepMarker {}
