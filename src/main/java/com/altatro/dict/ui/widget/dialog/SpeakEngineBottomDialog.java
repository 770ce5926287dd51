/*
 * Lists the speech dictionaries WordLookup reports, one row per DicName in the same order, so a
 * row's position indexes straight into the dictionary list. A tap asks the SpeakTextProvider for
 * the text meant for that dictionary, has TtsReader read it with that dictionary, runs onChanged
 * and then closes the sheet. Turning the screen expands the sheet again.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.altatro.dict.DicInfo;

import java.util.ArrayList;

import app.strings.WordLookup;
import app.util2.TtsReader;

/**
 * Lists the speech dictionaries; a tap speaks the page's text with the chosen one and reports the change.
 */
public class SpeakEngineBottomDialog extends DictBaseBottomDialog {
    private final Runnable onChanged;
    private final SpeakTextProvider textProvider;

    public SpeakEngineBottomDialog(Activity activity, Runnable onChanged, SpeakTextProvider textProvider) {
        super(activity);
        this.onChanged = onChanged;
        this.textProvider = textProvider;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList<DicInfo> dics = WordLookup.getSpeechDicList(null);
        // A null list is replaced with an empty one, so the sheet shows no rows instead of
        // failing.
        if (dics == null) {
            dics = new ArrayList<>();
        }
        ArrayList<String> names = new ArrayList<>();
        for (DicInfo dic : dics) {
            names.add(dic.DicName);
        }
        // An effectively final alias for the click lambda; names and engines share indexes, e.g.
        // tapping row 2 speaks with engines.get(2).
        final ArrayList<DicInfo> engines = dics;
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            DicInfo dic = engines.get(position);
            TtsReader.getInstance3().readDictWord(textProvider.getSpeakTextForEngine(dic), dic, false, getContex());
            onChanged.run();
            dismiss();
        });
        setContentView(list);
    }

    @Override
    public void onScreenOrientationChanged() {
        expand();
    }

    /** Gives the text the page speaks with a given speech dictionary. */
    public interface SpeakTextProvider {
        String getSpeakTextForEngine(DicInfo dic);
    }
}
