package settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.altatro.dict.R;
import com.altatro.epubkit.ReaderUtilsKt;

import app.book.BookType;

/**
 * The reader's settings, dropped under its toolbar: keep the screen on and vertical paging for every book, and the
 * translation and important-word marks for an epub book. Each switch is stored at once.
 */
public final class SettingsPopup {
    public static final Companion Companion = new Companion();
    private static PopupWindow shown;
    private final Activity activity;

    public SettingsPopup(Activity activity) {
        this.activity = activity;
    }

    public void show(View anchor, BookType type) {
        Companion.reset();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        addSwitch(content, R.string.reader_setting_keep_light, ReaderUtilsKt.isKeepLight(activity),
                on -> ReaderUtilsKt.applyReaderSetting(activity, on));
        addSwitch(content, R.string.reader_setting_vertical, ReaderUtilsKt.isViewVertical(activity),
                on -> ReaderUtilsKt.setViewVertical(activity, on));
        if (type != BookType.TYPE_PDF) {
            addSwitch(content, R.string.reader_setting_translation, ReaderUtilsKt.isOpenTranslation(activity),
                    on -> ReaderUtilsKt.setOpenTranslation(activity, on));
            addSwitch(content, R.string.reader_setting_important_word, ReaderUtilsKt.isShowImportantWord(activity),
                    on -> ReaderUtilsKt.setShowImportantWord(activity, on));
        }
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOnDismissListener(() -> shown = null);
        shown = popup;
        popup.showAsDropDown(anchor);
    }

    private void addSwitch(LinearLayout content, int label, boolean checked, Setter setter) {
        CheckBox box = new CheckBox(activity);
        box.setText(label);
        box.setChecked(checked);
        box.setOnCheckedChangeListener((view, on) -> setter.set(on));
        content.addView(box);
    }

    private interface Setter {
        void set(boolean on);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Closes the popup shown, so that it is laid out again for a new screen size. */
        public void reset() {
            if (shown != null) {
                shown.dismiss();
                shown = null;
            }
        }
    }
}
