package com.altatro.dict.util;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;

/**
 * Starts the system's speech input for a screen; the recognized texts come back to the fragment's onActivityResult
 * as RecognizerIntent.EXTRA_RESULTS.
 */
public class VoiceSearch {

	public static final int REQUEST_VOICE_SEARCH = 1;

	/** language: the language to recognize, or null for the device's own. */
	public void start(Fragment fragment, String language) {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		if (language != null) {
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
		}
		fragment.startActivityForResult(intent, REQUEST_VOICE_SEARCH);
	}
}
