/*
 * Empty interface; @Keep keeps shrinking tools from stripping it.
 */
package app.subtitle;

import androidx.annotation.Keep;

@Keep
interface SubtitleMarker {}
