/*
 * Shows a list of radio buttons built from a values array and a labels array named in the fragment
 * arguments, and stores the chosen value under one key in the default shared preferences. onAttach
 * reads the arguments, works out the current selection as an int or a string preference, registers
 * the preference listener and wires the host activity's OK button. onCreateView then builds the
 * radios, and bindRadioButton checks the one whose value matches selectedValue. When showButton is
 * false each check is saved at once by checkedListener; otherwise the OK button saves the
 * selection and closes the activity. Changes to this fragment's own key come back through
 * onSharedPreferenceChanged, which passes them on as local broadcasts or native calls.
 */
package app.share.card;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import androidx.annotation.Nullable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import codec.StringDecoder;

import app.util6.LanguageUtils;

public class OptionPickerFragment  extends BaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Current choice as a string. It is set in onAttach before any radio is bound, and
     * bindRadioButton calls equals on it, so it must not be null by then.
     */
    String selectedValue;
    /**
     * Argument keys shared by the with* builders and onAttach; a value written under one key is
     * only found if both sides use the same constant.
     */
    private final static String ARG_TITLES_RES = StringDecoder.decode(new byte[] {}, new byte[] {}), ARG_PREF_KEY = StringDecoder.decode(new byte[] {}, new byte[] {}), ARG_LABELS_RES = StringDecoder.decode(new byte[] {}, new byte[] {}), ARG_ICONS = StringDecoder.decode(new byte[] {}, new byte[] {}), ARG_TITLE_RES = StringDecoder.decode(new byte[] {}, new byte[] {}), ARG_INDEX = StringDecoder.decode(new byte[] {}, new byte[] {}), ARG_SHOW_BUTTON = StringDecoder.decode(new byte[] {}, new byte[] {});
    private String preferenceKey;
    private String[] entryValues, entryLabels;
    private int[] entryIcons;
    private int defaultIndex;
    /**
     * Stays -1 when no title argument was given, and onCreateView hides the title view in that
     * case.
     */
    private int titleResId = -1;
    private SharedPreferences preferences;
    private boolean showButton;

    /**
     * Fills radio i from the parallel arrays, so entryLabels and entryIcons need at least i+1
     * entries. An icon replaces only the left drawable and keeps the layout's other three. The tag
     * carries the value that checkedListener reads back. The listener is attached before
     * setChecked, so checking the current value fires it; with showButton false that stores the
     * same value again.
     */
    private void bindRadioButton(int i, RadioButton rb) {
        Drawable[] ds = rb.getCompoundDrawables();
        if (entryIcons != null) {
            rb.setCompoundDrawables(getResources().getDrawable(entryIcons[i]), ds[1], ds[2], ds[3]);
        }
        rb.setText(entryLabels[i]);
        rb.setTag(entryValues[i]);
        rb.setOnCheckedChangeListener(checkedListener);
        if (selectedValue.equals(entryValues[i])) {
            rb.setChecked(true);
        }
    }

    /**
     * get Integer preference value
     */
    private int getIntPref(String prefKey, int defaultValue) {
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(prefKey)) {
            return CustomizeManager.getMaxHistoryCount();
        }
        return preferences.getInt(prefKey, defaultValue);
    }

    /**
     * get String preference value
     */
    private String getStringPref(String prefKey, String defaultValue) {
        return preferences.getString(prefKey, defaultValue);
    }

    /**
     * check whether the current preference stores the given value as an Integer
     */
    private boolean isIntegerValue(String prefKeyValue) {
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(preferenceKey)) {
            return false;
        }

        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(preferenceKey)) {
            return false;
        }

        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(preferenceKey)) {
            return true;
        }
        String numberOnly = prefKeyValue.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        return TextUtils.isDigitsOnly(numberOnly);
    }

    /**
     * put Integer preference
     */
    private void putIntPref(String prefKey, int prefValue) {
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(prefKey)) {
            CustomizeManager.setMaxHistoryCount(prefValue);
            return;
        }
        preferences.edit().putInt(prefKey, prefValue).apply();
    }

    /**
     * put String preference
     */
    private void putStringPref(String prefKey, String prefValue) {
        preferences.edit().putString(prefKey, prefValue).apply();
    }

    /**
     * Only the newly checked button is handled. The RadioGroup's uncheck of the previous button
     * arrives with isChecked false and is ignored. With showButton true this only records
     * selectedValue and leaves the saving to the OK button.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedValue = (String) buttonView.getTag();

                if(showButton == false) { //save interactively
                    if (isIntegerValue(selectedValue)) {
                        putIntPref(preferenceKey, Integer.valueOf(selectedValue));
                    } else {
                        putStringPref(preferenceKey, selectedValue);
                        // For this key the broadcast is sent and the method returns early, so the
                        // check that follows is skipped.
                        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(preferenceKey)) {
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {})));
                            return;
                        }
                        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(preferenceKey)) {
                            // For this key the native side also gets the language label from
                            // LanguageUtils after the string is stored.
                            JniApi.setTargetLang(LanguageUtils.getLanguageLabel());
                        }
                    }
                }
            }
        }

    };

    /**
     * Each builder writes one argument into the given bundle and returns it so calls can be
     * chained. This one sets the index into the values array whose entry is the fallback
     * selection; onAttach uses 0 if it is absent.
     */
    public static Bundle withIndex(Bundle bundle, int defaultIndex) {
        bundle.putInt(ARG_INDEX, defaultIndex);
        return bundle;
    }

    /**
     * A titleRes of 0 is not stored, so onAttach reads -1 and the title stays hidden.
     */
    public static Bundle withTitleRes(Bundle bundle, int titleRes) {
        if (titleRes != 0) {
            bundle.putInt(ARG_TITLE_RES, titleRes);
        }
        return bundle;
    }

    public static Bundle withShowButton(Bundle bundle, boolean showButton) {
        bundle.putBoolean(ARG_SHOW_BUTTON, showButton);
        return bundle;
    }

    public static Bundle withPrefKey(Bundle bundle, String prefKey) {
        bundle.putString(ARG_PREF_KEY, prefKey);
        return bundle;
    }

    /**
     * The resource given here becomes entryValues, the stored values, while withLabelsRes supplies
     * the displayed labels.
     */
    public static Bundle withTitlesRes(Bundle bundle, int titleRes) {
        bundle.putInt(ARG_TITLES_RES, titleRes);
        return bundle;
    }

    public static Bundle withIcons(Bundle bundle, int[] icons) {
        bundle.putIntArray(ARG_ICONS, icons);
        return bundle;
    }

    public static Bundle withLabelsRes(Bundle bundle, int labelRes) {
        bundle.putInt(ARG_LABELS_RES, labelRes);
        return bundle;
    }

    /**
     * getArguments() must hold at least the key, values and labels arguments. preferences is
     * assigned before isIntegerValue and getIntPref run, because getIntPref reads from it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle args = getArguments();
        preferenceKey = args.getString(ARG_PREF_KEY);
        entryValues = activity.getResources().getStringArray(args.getInt(ARG_TITLES_RES));
        entryLabels = activity.getResources().getStringArray(args.getInt(ARG_LABELS_RES));
        entryIcons = args.getIntArray(ARG_ICONS);
        titleResId = args.getInt(ARG_TITLE_RES, -1);
        showButton = args.getBoolean(ARG_SHOW_BUTTON, false);
        defaultIndex = args.getInt(ARG_INDEX, 0);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Example: if the default entry is "10" and the key stores int 25, selectedValue becomes
        // "25". If a string is stored instead, or the default entry does not parse, the catch
        // re-reads the key as a string.
        if (isIntegerValue(entryValues[defaultIndex])) {
            try {
                String stringValue = String.valueOf(getIntPref(preferenceKey, Integer.parseInt(entryValues[defaultIndex])));
                selectedValue = stringValue;
            } catch (Exception e) {
                selectedValue = getStringPref(preferenceKey, entryValues[defaultIndex]);
            }
        } else {
            selectedValue = getStringPref(preferenceKey, entryValues[defaultIndex]);
        }
        // Registered here and unregistered in onDestroy, so changes made while the fragment is
        // alive reach onSharedPreferenceChanged.
        preferences.registerOnSharedPreferenceChangeListener(this);

        // The button is looked up in the host activity, not in this fragment's view. It is made
        // visible only when showButton is set, but its click listener is attached either way.
        View okButton = activity.findViewById(R.id.ok_button);

        if (showButton) {
            okButton.setVisibility(View.VISIBLE);
        }
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saves selectedValue by the same int or string rule as checkedListener, calls
                // prepareRefresh for one decoded key, then closes the activity.
                if (isIntegerValue(selectedValue)) {
                    putIntPref(preferenceKey, Integer.valueOf(selectedValue));
                } else {
                    putStringPref(preferenceKey, selectedValue);
                }
                if (preferenceKey.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    EuUtil.prepareRefresh();
                }
                EuUtil.closeActivity(getActivity());
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_option_picker, container, false);
        TextView titleTextView = root.findViewById(R.id.title);
        if (titleResId != -1) {
            titleTextView.setText(titleResId);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        RadioGroup radios = root.findViewById(R.id.radio_group);
        for (int i = 0; i < entryValues.length; i++) {
            // One radio is inflated per value and inserted at position i at full width, so radio
            // order follows the arrays.
            RadioButton rb = (RadioButton) inflater.inflate(R.layout.item_option_radio, radios, false);
            radios.addView(rb, i, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            bindRadioButton(i, rb);
        }
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean isDismissable() {
        return false;
    }

    /**
     * Keys other than this fragment's are ignored. Three decoded keys notify settings listeners
     * and send a broadcast. Another pushes the stored count to the native dictionary, reading 3 if
     * none is stored, and broadcasts with the key as an extra. Any remaining key only broadcasts
     * with the key as an extra.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        if (preferenceKey.equals(key)) {
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(key) || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(key)) {
                EuUtil.notifySettingsChanged();
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {})));
            } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(key)) {
                EuUtil.notifySettingsChanged();
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {})));
            } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(key)) {
                EuUtil.notifySettingsChanged();
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {})));
            } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(key)) {
                JniApi.setAutoExpandDictCount(JniApi.ptr_DicLib(), sp.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 3));

                Intent i = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
                i.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
            } else {
                Intent i = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
                i.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), key);

                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
            }
        }
    }
}
