package com.altatro.dict.ui.widget.dialog;

/**
 * Which language the language picker chooses: the source or target of a translation, the language of a camera
 * capture, or of a transcription.
 */
public enum LanguageType {
    SRC, TARGET, CAPTURE, TRANSCRIBE
}
