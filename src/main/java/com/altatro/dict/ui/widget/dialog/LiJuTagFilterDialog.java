/*
 * Shows one text field filled with the saved tags string and, on OK, stores its trimmed text under
 * the same preference key; cancel keeps the saved value.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.strings.DictConstants;

/** Edits the tags that listening example sentences are filtered by, kept comma-separated in the preferences. */
public class LiJuTagFilterDialog {
    /** In the app's default preferences. */
    private static final String TAGS_KEY = DictConstants.tingLijuTagsKey;
    private final Activity activity;

    public LiJuTagFilterDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        final EditText input = new EditText(activity);
        // The field is empty when nothing has been saved yet.
        input.setText(prefs.getString(TAGS_KEY, ""));
        // apply writes to disk in the background, but the preference value itself changes at once.
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> prefs.edit()
                        .putString(TAGS_KEY, input.getText().toString().trim()).apply())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
