/*
 * Builds a bottom-sheet dialog where the user chooses how to export a word list: a content type, a
 * source dictionary (only for the full type), phonetic and note switches and a font size. The
 * constructor loads the last saved choices from shared preferences for list types 0 and 1, or
 * fixed defaults for other types, and downgrades a saved full type to the simple type when the VIP
 * check fails. onCreate binds those values to spinners and switches. The export button re-checks
 * VIP, saves the choices, passes them to the export callback and closes the dialog. A second
 * callback lets variants C and D show their own VIP prompt.
 */
package com.altatro.dict.ui.widget.dialog;

import app.util2.DialogHelper;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.DicInfo;
import com.altatro.dict.NativeBridge;
import com.altatro.dict.activity.pref.PurchaseWebActivity;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

import app.core.DictApplication;
import app.core.EnvironmentUtil;

import app.util2.NativeDialogHelper;
import app.util2.ConfirmAction;

import kotlin.LazyKt;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;

/**
 * Holds the user's current choices in mutable fields that the spinner listeners update and that
 * the export button reads, saves and reports.
 */
public final class RalsaVelExportModelDialog extends com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog {
    @org.jetbrains.annotations.NotNull
    private final androidx.fragment.app.FragmentActivity mActivity;
    /**
     * Selects which set of preferences the getters and saveConfig use; only 0 and 1 have stored
     * values.
     */
    private final int listType;
    /**
     * Equals the content-type spinner position, so the string array order must match the
     * OnExportCallback content-type constants.
     */
    private int contentType;
    private int exportDictId;
    private boolean phonic;
    private boolean note;
    /**
     * Set once from preferences in the constructor; the export click reads getFontSize() again
     * instead of this field.
     */
    private int fontSize;
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy<java.lang.String[]> exportContentTypeArray$delegate;
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy<java.util.ArrayList<com.altatro.dict.DicInfo>> localDictList$delegate;
    
    @org.jetbrains.annotations.Nullable
    private OnExportCallback mOnExportCallback;
    @org.jetbrains.annotations.Nullable
    private OnExportVIPCallback mOnExportVIPCallback;
    
    public RalsaVelExportModelDialog(@org.jetbrains.annotations.NotNull
    androidx.fragment.app.FragmentActivity mActivity, int listType) {
        super(mActivity);
        this.mActivity = mActivity;
        // listType must be assigned before the getters below, because each one branches on it to
        // choose defaults or preferences.
        this.listType = listType;
        // checkNeedActiveVip needs getContext(), which is available here because the superclass
        // constructor has already run.
        contentType = getContentType();
        exportDictId = getContentDictId();
        phonic = getContentPhonic();
        note = getContentNote();
        fontSize = getFontSize();
        exportContentTypeArray$delegate = LazyKt.lazy(() -> getMActivity().getResources()
                .getStringArray(com.altatro.dict.R.array.recite_export_content_types));
        localDictList$delegate = LazyKt.lazy(() -> JniApi.getLocalExpListWithExportWords(JniApi.ptr_DicLib()));
    }
    
    @org.jetbrains.annotations.NotNull
    public final androidx.fragment.app.FragmentActivity getMActivity() {
        return mActivity;
    }
    
    public final int getListType() {
        return listType;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String[] getExportContentTypeArray() {
        return exportContentTypeArray$delegate.getValue();
    }
    
    public final java.util.ArrayList<com.altatro.dict.DicInfo> getLocalDictList() {
        return localDictList$delegate.getValue();
    }
    
    @org.jetbrains.annotations.Nullable
    public final OnExportCallback getMOnExportCallback() {
        return mOnExportCallback;
    }
    
    @org.jetbrains.annotations.Nullable
    public final OnExportVIPCallback getMOnExportVIPCallback() {
        return mOnExportVIPCallback;
    }
    
    public final void setMOnExportVIPCallback(@org.jetbrains.annotations.Nullable
    OnExportVIPCallback mOnExportVIPCallback) {
        this.mOnExportVIPCallback = mOnExportVIPCallback;
    }
    
    // Only the full content type requires an active VIP.
    private final boolean checkNeedActiveVip(int contentType) {
        if (contentType == OnExportCallback.Companion.getCONTENT_TYPE_FULL()) {
            if ((EnvironmentUtil.isVariantC(getContext()) || EnvironmentUtil.isVariantD(getContext()))) {
                return !NativeBridge.vipActivated;
            }
            return !NativeDialogHelper.ٴ();
        }
        return false;
    }
    
    @java.lang.Override
    public void onScreenOrientationChanged() {
        // -1 is MATCH_PARENT, so after rotation the window fills the screen in both directions
        // instead of keeping the width set by updateDialogWidth.
        expand();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }
    
    @java.lang.Override
    protected void onCreate(@org.jetbrains.annotations.Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Inflating through a cloned inflater wrapped in the app theme lets attribute-based
        // colours in the layout resolve against that theme.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(mActivity, EuUtil.getThemeResId());
        setContentView(LayoutInflater.from(mActivity).cloneInContext(wrapper)
                .inflate(com.altatro.dict.R.layout.dialog_recite_word_list_export, null, false));
        updateDialogWidth();
        expand();
        SwitchCompat phonicSwitch = (SwitchCompat) findViewById(com.altatro.dict.R.id.switch_phonic);
        SwitchCompat noteSwitch = (SwitchCompat) findViewById(com.altatro.dict.R.id.switch_note);
        Spinner contentTypeSpinner = (Spinner) findViewById(com.altatro.dict.R.id.spinner_content_type);
        Spinner dictSpinner = (Spinner) findViewById(com.altatro.dict.R.id.spinner_dict);
        EuSpinner fontSizeSpinner = (EuSpinner) findViewById(com.altatro.dict.R.id.spinner_font_size);
        if (contentTypeSpinner != null) {
            setSpinnerStyle(contentTypeSpinner, getExportContentTypeArray());
            contentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(@org.jetbrains.annotations.Nullable AdapterView<?> parent,
                        @org.jetbrains.annotations.Nullable View view, int position, long id) {
                    // The spinner position is taken directly as the content type, with no lookup.
                    contentType = position;
                    // The dictionary picker is shown only for the full type and hidden for every
                    // other type.
                    switchDictVisible(contentType == OnExportCallback.Companion.getCONTENT_TYPE_FULL());
                    // The initial setSelection also fires this listener, but getContentType has
                    // already replaced a VIP-blocked full type with simple, so the alert appears
                    // only when the user picks full.
                    if (checkNeedActiveVip(contentType)) {
                        showVipAlert();
                    }
                }
                
                @Override
                public void onNothingSelected(@org.jetbrains.annotations.Nullable AdapterView<?> parent) {
                }
            });
            contentTypeSpinner.setSelection(contentType);
        }
        ArrayList<DicInfo> localDictList = getLocalDictList();
        // Finds the saved dictionary's spinner position; with no break, the last match wins. For
        // example, saved ID 7 and IDs [3, 7, 9] give index 1.
        int index = 0;
        int selectedDictIndex = -1;
        for (DicInfo info : localDictList) {
            if (info.dictID == exportDictId) {
                selectedDictIndex = index;
            }
            index++;
        }
        // With an empty list the spinner gets no adapter, and exportDictId keeps its saved value.
        if (dictSpinner != null && !getLocalDictList().isEmpty()) {
            ArrayList<DicInfo> dictList = getLocalDictList();
            ArrayList<String> dictNames = new ArrayList<>(dictList.size());
            for (DicInfo info : dictList) {
                dictNames.add(info.DicName);
            }
            setSpinnerStyle(dictSpinner, dictNames.toArray(new String[0]));
            dictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(@org.jetbrains.annotations.Nullable AdapterView<?> parent,
                        @org.jetbrains.annotations.Nullable View view, int position, long id) {
                    exportDictId = getLocalDictList().get(position).dictID;
                }
                
                @Override
                public void onNothingSelected(@org.jetbrains.annotations.Nullable AdapterView<?> parent) {
                }
            });
            if (selectedDictIndex != -1) {
                dictSpinner.setSelection(selectedDictIndex);
            } else {
                // When no saved ID matches, the first dictionary becomes the export target, which
                // matches the spinner's default position 0.
                exportDictId = getLocalDictList().get(0).dictID;
            }
        }
        if (phonicSwitch != null) {
            phonicSwitch.setChecked(phonic);
        }
        if (noteSwitch != null) {
            noteSwitch.setChecked(note);
        }
        if (fontSizeSpinner != null) {
            // Uses title indices 0, 1, 2 and 4 and skips 3, so font_size_titles must have at least
            // five entries.
            String[] titles = new String[4];
            String[] fontSizeTitles = fontSizeSpinner.getResources().getStringArray(com.altatro.dict.R.array.font_size_titles);
            titles[0] = fontSizeTitles[0];
            titles[1] = fontSizeTitles[1];
            titles[2] = fontSizeTitles[2];
            titles[3] = fontSizeTitles[4];
            fontSizeSpinner.titleList(titles);
            // the levels (1-5) of the titles picked above; the first, 1, is getFontSize's default
            Integer[] sizes = {1, 2, 3, 5};
            ArrayList<String> values = new ArrayList<>(4);
            for (int i = 0; i < 4; i++) {
                values.add(String.valueOf(sizes[i].intValue()));
            }
            fontSizeSpinner.valueList(values.toArray(new String[0]));
            // Position 0 corresponds to value "1", which is the default that getFontSize falls
            // back to.
            fontSizeSpinner.defaultValuePos(0);
            // listType 0 uses one preference key and every other listType uses the second, so the
            // spinner can read and write the font size that getFontSize later returns.
            fontSizeSpinner.spKey(listType == 0
                    ? ByteStrings.decode(new byte[]{},
                    new byte[]{})
                    : ByteStrings.decode(new byte[]{},
                    new byte[]{}));
            fontSizeSpinner.valueType(0);
            fontSizeSpinner.setAdapterBgColor(EuUtil.getAttrColor(mActivity, com.altatro.dict.R.attr.colorSpinnerBackground));
            fontSizeSpinner.build();
        }
        View cancelButton = findViewById(com.altatro.dict.R.id.btn_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(view -> dismiss());
        }
        View exportButton = findViewById(com.altatro.dict.R.id.btn_export);
        if (exportButton != null) {
            exportButton.setOnClickListener(view -> {
                // The check runs again here because the user can leave full selected after
                // dismissing the alert; export is blocked until the VIP check passes or another
                // type is chosen.
                if (checkNeedActiveVip(contentType)) {
                    showVipAlert();
                    return;
                }
                // The switches have no listeners, so their states are read only here; a missing
                // switch counts as off.
                phonic = phonicSwitch != null ? phonicSwitch.isChecked() : false;
                note = noteSwitch != null ? noteSwitch.isChecked() : false;
                // Preferences are saved before the callback runs, so the next dialog opens with
                // these choices even if the callback throws.
                saveConfig();
                OnExportCallback callback = mOnExportCallback;
                if (callback != null) {
                    // The font size is read from preferences at click time, so it reflects
                    // whatever the font-size spinner stored under its key.
                    callback.onExport(contentType, exportDictId, phonic, note, getFontSize());
                }
                dismiss();
            });
        }
    }
    
    // Falls back to the simple type when the saved one needs an inactive VIP.
    private final int getContentType() {
        int savedType;
        // For list types other than 0 and 1, nothing is read and the simple type is used.
        if (listType != 0) {
            if (listType != 1) {
                savedType = OnExportCallback.Companion.getCONTENT_TYPE_SIMPLE();
            } else {
                savedType = DictApplication.prefs.getInt(ByteStrings.decode(new byte[]{},
                        new byte[]{}),
                        OnExportCallback.Companion.getCONTENT_TYPE_SIMPLE());
            }
        } else {
            savedType = DictApplication.prefs.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    OnExportCallback.Companion.getCONTENT_TYPE_SIMPLE());
        }
        return checkNeedActiveVip(savedType) ? OnExportCallback.Companion.getCONTENT_TYPE_SIMPLE()
                : savedType;
    }
    
    /**
     * Each content getter follows the same pattern: list types 0 and 1 read a stored boolean or
     * int, and other types return the same value used as the preference default.
     */
    private final boolean getContentPhonic() {
        if (listType != 0) {
            if (listType != 1) {
                // Phonetics default to on and notes default to off, both for unsaved preferences
                // and for other list types.
                return true;
            }
            return DictApplication.prefs.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        }
        return DictApplication.prefs.getBoolean(ByteStrings.decode(new byte[]{},
                new byte[]{}), true);
    }
    
    /**
     * 0 serves as the "no saved dictionary" ID; onCreate replaces it with the first listed
     * dictionary unless a listed dictionary has ID 0.
     */
    private final int getContentDictId() {
        if (listType != 0) {
            if (listType != 1) {
                return 0;
            }
            return DictApplication.prefs.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
        }
        return DictApplication.prefs.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
    }
    
    private final boolean getContentNote() {
        if (listType != 0) {
            if (listType != 1) {
                return false;
            }
            return DictApplication.prefs.getBoolean(ByteStrings.decode(new byte[]{},
                    new byte[]{}), false);
        }
        return DictApplication.prefs.getBoolean(ByteStrings.decode(new byte[]{},
                new byte[]{}), false);
    }
    
    public final void switchDictVisible(boolean isVisible) {
        // With no local dictionaries the layout keeps its inflated visibility, whatever type is
        // selected.
        if (!getLocalDictList().isEmpty()) {
            View dictLayout = findViewById(com.altatro.dict.R.id.layout_dict);
            if (dictLayout != null) {
                dictLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        }
    }
    
    /**
     * Returns level 1, the smallest of the levels the font-size spinner offers, whenever nothing
     * is stored or the list type is not 0 or 1.
     */
    private final int getFontSize() {
        if (listType != 0) {
            if (listType != 1) {
                return 1;
            }
            return DictApplication.prefs.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 1);
        }
        return DictApplication.prefs.getInt(ByteStrings.decode(new byte[]{},
                new byte[]{}), 1);
    }
    
    private final void setSpinnerStyle(android.widget.Spinner spinner, java.lang.String[] items) {
        // Both spinners, content type and dictionary, share these item and dropdown layouts.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, com.altatro.dict.R.layout.spinner_item_export, items);
        adapter.setDropDownViewResource(com.altatro.dict.R.layout.spinner_dropdown_item_export);
        spinner.setAdapter(adapter);
        // Open the dropdown below the spinner once its height is known.
        spinner.post(() -> {
            spinner.setDropDownVerticalOffset(spinner.getHeight());
            // The horizontal offset is fixed at 30 dp, converted to pixels for the current screen
            // density.
            spinner.setDropDownHorizontalOffset(EuUtil.dp2px(30.0));
        });
    }
    
    public final void showVipAlert() {
        // Variants C and D leave the prompt to the owner's VIP callback; if no callback is set,
        // nothing is shown.
        if ((EnvironmentUtil.isVariantC(getContext()) || EnvironmentUtil.isVariantD(getContext()))) {
            OnExportVIPCallback callback = this.mOnExportVIPCallback;
            if (callback != null) {
                callback.needShowVipDialog();
            }
            return;
        }
        // Other variants show a confirm dialog whose confirm action calls PurchaseWebActivity with
        // the host activity; cancel only closes the dialog.
        DialogHelper.showConfirmDialog(mActivity, getContext().getString(com.altatro.dict.R.string.vip_alert_title),
                getContext().getString(com.altatro.dict.R.string.vip_alert_message),
                getContext().getString(com.altatro.dict.R.string.vip_alert_confirm),
                getContext().getString(com.altatro.dict.R.string.vip_alert_cancel), new ConfirmAction() {
            @Override
            public void doConfirmAction(int which) {
                PurchaseWebActivity.ˆʼ(getMActivity());
            }
            
            @Override
            public void doCancelAction() {
            }
        });
    }
    
    private final void saveConfig() {
        // Only list types 0 and 1 are saved; any other type returns without writing anything,
        // which matches the getters returning fixed defaults for those types.
        if (listType != 0) {
            if (listType != 1) {
                return;
            }
            // All four values go in one editor and apply() commits them asynchronously, so the
            // entries are always saved together.
            DictApplication.prefs.edit()
                    .putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), contentType)
                    .putInt(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    exportDictId)
                    .putBoolean(ByteStrings.decode(new byte[]{},
                    new byte[]{}), phonic)
                    .putBoolean(ByteStrings.decode(new byte[]{},
                    new byte[]{}), note).apply();
            return;
        }
        DictApplication.prefs.edit()
                .putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), contentType)
                .putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), exportDictId)
                .putBoolean(ByteStrings.decode(new byte[]{},
                new byte[]{}), phonic)
                .putBoolean(ByteStrings.decode(new byte[]{},
                new byte[]{}), note).apply();
    }
    
    public final void updateDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            // The width comes from EuUtil.getDialogWidth and the height is MATCH_PARENT;
            // onScreenOrientationChanged later replaces this with full width.
            window.setLayout(EuUtil.getDialogWidth(mActivity), -1);
        }
    }
    
    public final void setMOnExportCallback(@org.jetbrains.annotations.Nullable
    OnExportCallback mOnExportCallback) {
        // This must be set before the user taps export; if it is null, choices are still saved and
        // the dialog closes without exporting.
        this.mOnExportCallback = mOnExportCallback;
    }
}
