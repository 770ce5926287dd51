/*
 * Empty marker interface that is annotated to be kept during code shrinking.
 */
package app.media.codec;

import androidx.annotation.Keep;

@Keep
interface KeepMarker {
}
