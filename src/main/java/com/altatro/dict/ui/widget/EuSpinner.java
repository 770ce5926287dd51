/*
 * Spinner that binds a list of display titles to a parallel list of value strings and keeps the
 * chosen value in shared preferences under an optional key. Callers chain the builder setters to
 * fill titles, values, key, value type and default, then call build. build checks that both lists
 * have equal length, installs the adapter, preselects the stored or default value and attaches a
 * selection listener. On each pick whose value differs from currentValue, the listener writes the
 * value with the typed call matching valueType and passes position, title, value and key to the
 * optional OnItemSelectedListener. Titles and values are paired by index, so both lists must stay
 * in the same order.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.altatro.R;

import java.util.ArrayList;

import adapter.SpinnerTextAdapter;
import app.bootstrap.MainApplication2;
import decoder.XorDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.altatro.utils.EuUtil;

public final class EuSpinner extends AppCompatSpinner {
    /**
     * Codes for valueType: 0 to 3 pick the int, long, float and boolean preference calls; 4, any
     * other number or no type at all fall through to plain strings.
     */
    public static final int TYPE_INT = 0;
    public static final int TYPE_LONG = 1;
    public static final int TYPE_FLOAT = 2;
    public static final int TYPE_BOOLEAN = 3;
    public static final int TYPE_STRING = 4;
    /**
     * Same number the constructors put into defaultTextSize.
     */
    public static final int TEXT_SIZE = 15;
    @NotNull
    private final ArrayList<String> arrayTitle = new ArrayList();
    @NotNull
    private final ArrayList<String> arraySpValue = new ArrayList();
    private final SharedPreferences pref;
    @Nullable
    private String spKey;
    @Nullable
    private EuSpinner.OnItemSelectedListener mItemSelectedListener;
    @Nullable
    private Integer valueType;
    @Nullable
    private String defaultValue;
    private int defaultTextSize;
    private int adapterBgColor;
    /**
     * Value of the current selection, set before each programmatic setSelection so the listener in
     * build sees no change and neither saves nor notifies; null until a stored value or title is
     * matched.
     */
    @Nullable
    private String currentValue;

    /**
     * Finds the title's index and selects the value at the same index without animation; a null or
     * unknown title changes nothing, and with duplicate titles the first one wins.
     */
    public final void setSelectTitle(@Nullable String title) {
        if (title != null && this.arrayTitle.contains(title)) {
            this.currentValue = this.arraySpValue.get(this.arrayTitle.indexOf(title));
            this.setSelection(this.arrayTitle.indexOf(title), false);
        }
    }

    /**
     * Replaces all titles; call before build, which hands this list to the adapter.
     */
    @NotNull
    public final EuSpinner titleList(@NotNull String[] titles) {
        this.arrayTitle.clear();
        CollectionsKt.addAll(this.arrayTitle, titles);
        return this;
    }

    @NotNull
    public final EuSpinner valueList(@NotNull String[] values) {
        this.arraySpValue.clear();
        CollectionsKt.addAll(this.arraySpValue, values);
        return this;
    }

    @NotNull
    public final EuSpinner spKey(@NotNull String spKey) {
        this.spKey = spKey;
        return this;
    }

    /**
     * Takes the value at the given index of the value list, so valueList must be called first; an
     * index outside it throws IndexOutOfBoundsException.
     */
    @NotNull
    public final EuSpinner defaultValuePos(int position) {
        this.defaultValue = this.arraySpValue.get(position);
        return this;
    }

    /**
     * The default is kept as text and parsed according to valueType when read, so for types 0 to 2
     * it must be a number in that format, e.g. "3" for int, or getLocalSaveValue throws
     * NumberFormatException.
     */
    @NotNull
    public final EuSpinner defaultValue(@NotNull String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    @NotNull
    public final EuSpinner selectedListener(@Nullable EuSpinner.OnItemSelectedListener mItemSelectedListener) {
        this.mItemSelectedListener = mItemSelectedListener;
        return this;
    }

    /**
     * Expects one of the TYPE_ codes; set it before build, since both reading and writing branch
     * on it.
     */
    @NotNull
    public final EuSpinner valueType(int type) {
        this.valueType = type;
        return this;
    }

    @NotNull
    public final EuSpinner setDefaultTextSize(int defaultTextSize) {
        this.defaultTextSize = defaultTextSize;
        return this;
    }

    /**
     * Leaving it at -1 makes initAdapter take the color from the theme attribute, so -1 cannot be
     * kept as an explicit color.
     */
    @NotNull
    public final EuSpinner setAdapterBgColor(int adapterBgColor) {
        this.adapterBgColor = adapterBgColor;
        return this;
    }

    // Reads the stored value for spKey as the configured type; falls back to defaultValue without a key.
    private final String getLocalSaveValue() {
        // Typed results are turned back into text with String.valueOf, so the value list must use
        // the same form: a float 1 saved under the key reads back as "1.0" and only matches a
        // value entry written "1.0", not "1".
        if (this.spKey != null && this.spKey.length() != 0) {
            String value;
            if (this.valueType == null || this.valueType != 0) {
                if (this.valueType == null || this.valueType != 1) {
                    if (this.valueType == null || this.valueType != 2) {
                        if (this.valueType == null || this.valueType != 3) {
                            value = this.pref.getString(this.spKey, this.defaultValue);
                            return value == null ? "" : value;
                        }

                        // Boolean.parseBoolean yields true only for "true" in any case, so any
                        // other default reads as false.
                        boolean defaultBoolean = this.defaultValue != null ? Boolean.parseBoolean(this.defaultValue) : false;
                        value = String.valueOf(this.pref.getBoolean(this.spKey, defaultBoolean));
                    } else {
                        float defaultFloat = this.defaultValue != null ? Float.parseFloat(this.defaultValue) : 0.0F;
                        value = String.valueOf(this.pref.getFloat(this.spKey, defaultFloat));
                    }
                } else {
                    long defaultLong = this.defaultValue != null ? Long.parseLong(this.defaultValue) : 0L;
                    value = String.valueOf(this.pref.getLong(this.spKey, defaultLong));
                }
            } else {
                int defaultInt = this.defaultValue != null ? Integer.parseInt(this.defaultValue) : 0;
                value = String.valueOf(this.pref.getInt(this.spKey, defaultInt));
            }

            return value;
        } else {
            // Without a key nothing is read from preferences and the default alone drives the
            // initial selection.
            String value = this.defaultValue;
            if (value == null) {
                value = "";
            }

            return value;
        }
    }

    // Stores the selected value under spKey as the configured type.
    private final void setLocalSaveValue() {
        // Writes nothing without a key; the value is taken at getSelectedItemPosition and parsed
        // with the same type rules as reading, so a non-numeric entry under types 0 to 2 throws
        // NumberFormatException here.
        if (null != this.spKey && this.spKey.length() != 0) {
            int position;
            if (this.valueType != null && this.valueType == 0) {
                position = this.getSelectedItemPosition();
                SharedPreferences.Editor editor = this.pref.edit();
                String key = this.spKey;
                String value = (String) this.arraySpValue.get(position);
                editor.putInt(key, Integer.parseInt(value)).apply();
            } else if (this.valueType != null && this.valueType == 1) {
                position = this.getSelectedItemPosition();
                SharedPreferences.Editor editor = this.pref.edit();
                String key = this.spKey;
                String value = (String) this.arraySpValue.get(position);
                editor.putLong(key, Long.parseLong(value)).apply();
            } else if (this.valueType != null && this.valueType == 2) {
                position = this.getSelectedItemPosition();
                SharedPreferences.Editor editor = this.pref.edit();
                String key = this.spKey;
                String value = (String) this.arraySpValue.get(position);
                editor.putFloat(key, Float.parseFloat(value)).apply();
            } else if (this.valueType != null && this.valueType == 3) {
                this.pref.edit().putBoolean(this.spKey, Boolean.parseBoolean((String) this.arraySpValue.get(this.getSelectedItemPosition()))).apply();
            } else {
                this.pref.edit().putString(this.spKey, (String) this.arraySpValue.get(this.getSelectedItemPosition())).apply();
            }

        }
    }

    private final void initAdapter() {
        // -1 is the unset marker from the constructors.
        if (this.adapterBgColor == -1) {
            this.adapterBgColor = EuUtil.getAttrColor(this.getContext(), R.attr.spinnerAdapterBackground);
        }

        // The adapter is given arrayTitle, so it shows titles while the values stay in this class.
        this.setAdapter(new SpinnerTextAdapter(this.getContext(), this.arrayTitle, null, 0, this, this.defaultTextSize, this.adapterBgColor, 0, null));
        // Clears the spinner's own background.
        this.setBackground(null);
        // Preselection happens here, before build attaches its listener; a stored value not found
        // in the value list changes no selection and leaves currentValue null.
        this.setSelectSpValue(this.getLocalSaveValue());
    }

    /**
     * Selects by value rather than by title; null or unknown values change nothing.
     */
    private final void setSelectSpValue(String spValue) {
        if (null != spValue) {
            if (this.arraySpValue.contains(spValue)) {
                this.currentValue = spValue;
                this.setSelection(this.arraySpValue.indexOf(spValue), false);
            }

        }
    }

    public EuSpinner(@NotNull Context context) {
        super(context);
        // Preferences come from the application's static prefs field, so that field must be set
        // before any EuSpinner is created.
        this.pref = MainApplication2.prefs;
        // 15 matches TEXT_SIZE; the three constructors set the same starting state.
        this.defaultTextSize = 15;
        this.adapterBgColor = -1;
    }

    public EuSpinner(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.pref = MainApplication2.prefs;
        this.defaultTextSize = 15;
        this.adapterBgColor = -1;
    }

    public EuSpinner(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.pref = MainApplication2.prefs;
        this.defaultTextSize = 15;
        this.adapterBgColor = -1;
    }

    public final void build() {
        // Mismatched lengths would break the index pairing, so only a toast is shown and no
        // adapter or listener is installed.
        if (this.arrayTitle.size() != this.arraySpValue.size()) {
            EuUtil.showToast(this.getContext(), XorDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            this.initAdapter();
            this.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, final int position, long id) {
                    // Skips positions whose value equals currentValue, which filters both re-picks
                    // of the same item and the callback that follows a programmatic selection.
                    if (!Intrinsics.areEqual(EuSpinner.this.currentValue, EuSpinner.this.arraySpValue.get(position))) {
                        // Saving comes before currentValue is updated; setLocalSaveValue reads
                        // getSelectedItemPosition instead of this position argument.
                        EuSpinner.this.setLocalSaveValue();
                        EuSpinner.this.currentValue = (String)EuSpinner.this.arraySpValue.get(position);
                        EuSpinner.OnItemSelectedListener listener = EuSpinner.this.getMItemSelectedListener();
                        if (listener != null) {
                            String title = (String)EuSpinner.this.arrayTitle.get(position);
                            String value = (String)EuSpinner.this.arraySpValue.get(position);
                            String key = EuSpinner.this.spKey;
                            // A missing key is passed as an empty string to keep the parameter
                            // non-null.
                            listener.onItemSelected(position, title, value, key != null ? key : "");
                        }
                    }

                }

                @Override
                public void onNothingSelected(@Nullable AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Same field that selectedListener sets.
     */
    @Nullable
    public final EuSpinner.OnItemSelectedListener getMItemSelectedListener() {
        return this.mItemSelectedListener;
    }

    public final void setMItemSelectedListener(@Nullable EuSpinner.OnItemSelectedListener mItemSelectedListener) {
        this.mItemSelectedListener = mItemSelectedListener;
    }

    /**
     * Receives the position, title and value of the pick plus the preference key, which is empty
     * when none was set.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, @NotNull String title, @NotNull String value, @NotNull String spKey);
    }
}
