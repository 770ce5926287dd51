package com.altatro.dict.activity.dict;

/**
 * The quick search screen's settings dialog; the screen's native code holds it.
 */
class SettingsDialog {
}
