/*
 * Shows a bottom dialog listing languages and reports the row the user taps. The constructor picks
 * the list from the LanguageType, and onCreate inflates a themed layout and binds that same list
 * to a LanguageAdapter that highlights curLanguage. A tap looks up the tapped position in
 * languages, passes that language to languageSelectCallback if one is set, and always dismisses.
 * The callback is read at tap time, so it can be set before or after the dialog is shown.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

import app.util6.LanguageCode;
import app.util6.LanguageUtils;

import com.altatro.utils.EuUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * to show a list for language selecting.
 */
public final class DictLanguageSelectDialog extends DictBaseBottomDialog {

    @NotNull
    private final Activity mActivity;
    @NotNull
    private final LanguageCode curLanguage;
    @NotNull
    private final LanguageType languageType;
    @NotNull
    private final List<LanguageCode> languages;
    @Nullable
    private LanguageSelectCallback languageSelectCallback;

    public DictLanguageSelectDialog(@NotNull Activity mActivity, @NotNull LanguageCode curLanguage,
                                    @NotNull LanguageType languageType) {
        super(mActivity);
        this.mActivity = mActivity;
        this.curLanguage = curLanguage;
        this.languageType = languageType;
        List<LanguageCode> list;
        // Both SRC and TARGET start from every LanguageCode constant without AUTO.
        switch (languageType) {
            case SRC:
                list = ArraysKt.toMutableList(LanguageCode.values());
                list.remove(LanguageCode.AUTO);
                break;
            case TARGET:
                list = ArraysKt.toMutableList(LanguageCode.values());
                list.remove(LanguageCode.AUTO);
                // remove(0) takes the int overload and drops whatever element is first once AUTO
                // is gone, so the TARGET list is one entry shorter than the SRC list.
                list.remove(0);
                break;
            case CAPTURE:
                // The featured languages are copied into a new mutable list.
                LanguageCode[] it = LanguageUtils.getFeaturedLanguages().toArray(new LanguageCode[0]);
                list = ArraysKt.toMutableList(it);
                break;
            case TRANSCRIBE:
                // The returned list is kept by reference, not copied into a new list here.
                list = LanguageUtils.getAllLanguages();
                break;
            default:
                // Reached only by a LanguageType constant not handled above.
                throw new NoWhenBranchMatchedException();
        }
        this.languages = list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextThemeWrapper dialogContext = new ContextThemeWrapper(this.mActivity, EuUtil.getDialogTheme());
        // The cloned inflater applies the dialog theme to the inflated views, and the null root
        // with false leaves attaching to setContentView.
        setContentView(LayoutInflater.from(this.mActivity).cloneInContext(dialogContext).inflate(R.layout.ˉᵔ, null, false));
        if (getWindow() != null) {
            // Full screen width, and -1 (MATCH_PARENT) height.
            getWindow().setLayout(EuUtil.getScreenWidth(this.mActivity), -1);
        }

        RecyclerView pickerListView = findViewById(R.id.ns);
        if (pickerListView != null) {
            pickerListView.setLayoutManager(new LinearLayoutManager(this.mActivity, RecyclerView.VERTICAL, false));
        }
        // Without the list view no adapter is set and the dialog shows no rows.
        if (pickerListView == null) {
            return;
        }
        LanguageAdapter adapter = new LanguageAdapter(this.languages, this.curLanguage, R.layout.ﹳᵢ, this.languageType);
        // pos indexes this.languages, which is the same list given to the adapter, so a row and
        // its language always match.
        adapter.setOnItemClickListener((baseQuickAdapter, view, pos) -> {
            if (this.languageSelectCallback != null) {
                LanguageSelectCallback languageSelectCallback = this.languageSelectCallback;
                languageSelectCallback.onSelect(this.languages.get(pos));
            }
            dismiss();
        });
        pickerListView.setAdapter(adapter);
    }

    @Override
    public void onScreenOrientationChanged() {
        // After rotation the sheet is expanded and the window fills both dimensions, replacing the
        // screen-width setting from onCreate.
        super.expand();
        if (getWindow() != null) {
            getWindow().setLayout(-1, -1);
        }
    }

    @NotNull
    public final Activity getMActivity() {
        return this.mActivity;
    }

    @NotNull
    public final LanguageCode getCurLanguage() {
        return this.curLanguage;
    }

    @NotNull
    public final LanguageType getLanguageType() {
        return this.languageType;
    }

    @NotNull
    public final List<LanguageCode> getLanguages() {
        return this.languages;
    }

    @Nullable
    public final LanguageSelectCallback getLanguageSelectCallback() {
        return this.languageSelectCallback;
    }

    public final void setLanguageSelectCallback(@Nullable LanguageSelectCallback languageSelectCallback) {
        this.languageSelectCallback = languageSelectCallback;
    }

    public interface LanguageSelectCallback {
        void onSelect(@NotNull LanguageCode language);
    }

    /**
     * Binds one row per language, showing its icon and name and marking selectedLanguage with a
     * visible marker and the primary text color.
     */
    public static final class LanguageAdapter extends BaseQuickAdapter<LanguageCode, BaseViewHolder> {
        @NotNull
        private final LanguageType languageType;
        @NotNull
        private LanguageCode selectedLanguage;

        public LanguageAdapter(@NotNull List<LanguageCode> languages, @NotNull LanguageCode selectedLanguage, int layoutResId, @NotNull LanguageType languageType) {
            super(layoutResId, languages);
            this.selectedLanguage = selectedLanguage;
            this.languageType = languageType;
        }

        @NotNull
        public final LanguageType getLanguageType() {
            return this.languageType;
        }

        @NotNull
        public final LanguageCode getSelectedLanguage() {
            return this.selectedLanguage;
        }

        /**
         * Only stores the value; rows already bound keep their old highlight until they are bound
         * again.
         */
        public final void setSelectedLanguage(@NotNull LanguageCode selectedLanguage) {
            this.selectedLanguage = selectedLanguage;
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, @NotNull LanguageCode language) {
            helper.itemView.getRootView().setBackgroundColor(EuUtil.getThemeColor(this.mContext, R.attr.ᐧʽ));
            // TRANSCRIBE rows use the display name looked up from the code; every other type uses
            // the name from the enum.
            helper.setText(
                    R.id.Jz,
                    this.languageType == LanguageType.TRANSCRIBE ?
                            LanguageUtils.getLanguageDisplayName(language.getCode()) : language.getName()
            );
            helper.setImageResource(R.id.N6, language.getIconRes());
            // Both branches set the marker and the color, because a recycled row would otherwise
            // keep the highlight from its previous language.
            if (this.selectedLanguage == language) {
                helper.setVisible(R.id.ᵎﹳ, true);
                helper.setTextColor(R.id.Jz, EuUtil.getPrimaryColor(this.mContext));
            } else {
                helper.setVisible(R.id.ᵎﹳ, false);
                helper.setTextColor(R.id.Jz, EuUtil.getAttrColor(this.mContext, android.R.attr.textColorPrimary));
            }
        }
    }

    /** Told when the Chinese OCR option is switched on or off. */
    public interface ChineseOcrCheckedChangeCallback {
        void onChange(boolean checked);
    }
}
