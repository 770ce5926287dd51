/*
 * Lists every engine of the card data store in a multi-choice dialog, each checked when the engine
 * is visible. On OK it writes the choices back to the engines' visible flags and saves them.
 * Cancel leaves the engines unchanged, because only the checked array changes before OK.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.AlertDialog;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.TransEngineModel;

import java.util.ArrayList;

import app.util2.CardDataStore;

/** Lets the user choose which translation engines translate the text: the checked ones are shown. */
public class AITransEngineConfigDialog {
    private final BaseDictActivity activity;

    public AITransEngineConfigDialog(BaseDictActivity activity) {
        this.activity = activity;
    }

    public void show() {
        // A list fixes the order, so index i stays the same engine in names, in checked and in the
        // save loop.
        final ArrayList<TransEngineModel> engines = new ArrayList<>(CardDataStore.getEngineMap().values());
        String[] names = new String[engines.size()];
        final boolean[] checked = new boolean[engines.size()];
        for (int i = 0; i < engines.size(); i++) {
            names[i] = engines.get(i).getEngineNameTitle();
            checked[i] = engines.get(i).visible;
        }
        new AlertDialog.Builder(activity)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Applied only here, on OK, from the checked array that the item listener kept
                    // up to date.
                    for (int i = 0; i < engines.size(); i++) {
                        engines.get(i).visible = checked[i];
                    }
                    CardDataStore.saveEngines(engines);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
