/*
 * An editable text field that can add a search item to the text-selection action menu. Picking
 * that item shares the selected text, with the whole field text as context, through
 * ExternalAppLauncher from the current activity. Three flags are read from XML attributes, each
 * false by default. They control whether the item appears and whether study-list context is passed
 * on; keepEnterAction is only stored here. The constructors lead into the three-argument one,
 * which reads the flags and installs the selection callback.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.altatro.R;

import app.core.DictApplication;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util6.ExternalAppLauncher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomActionMenuEditText extends ScrollableEditText {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MENU_ID_SearchDict = 101;
    private boolean keepEnterAction;
    private boolean needStudyListContext;
    private boolean showCustomActionMenu;

    /**
     * Selection callback bound to one field; it reads the outer view's flags each time a menu is
     * created or an item clicked, so flag changes apply to the next selection.
     */
    public final class DictActionMenuCallback implements ActionMode.Callback {
        @NotNull
        private final EditText currentTv;

        public DictActionMenuCallback(@NotNull EditText currentTv) {
            this.currentTv = currentTv;
        }

        @Override
        public boolean onActionItemClicked(@NotNull ActionMode mode, @NotNull MenuItem item) {
            // 101 is MENU_ID_SearchDict; any other item returns false so the system handles it.
            if (item.getItemId() != 101) {
                return false;
            }
            String temp = this.currentTv.getText().toString();
            // The selected span is passed as both query arguments, with the full text beside it.
            String substring = temp.substring(this.currentTv.getSelectionStart(), this.currentTv.getSelectionEnd());
            ExternalAppLauncher.shareSentenceDefault(substring, substring, temp, R.string.share_sentence_title, DictApplication.getCurrentActivity(), CustomActionMenuEditText.this.getNeedStudyListContext());
            return true;
        }

        @Override
        public boolean onCreateActionMode(@NotNull ActionMode mode, @NotNull Menu menu) {
            // Returning true starts the action mode even when the custom item is not added, so the
            // standard selection menu still appears.
            if (CustomActionMenuEditText.this.getShowCustomActionMenu()) {
                CustomActionMenuEditText.this.dealAddActionMode(menu);
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(@NotNull ActionMode mode) {
        }

        @Override
        public boolean onPrepareActionMode(@NotNull ActionMode mode, @NotNull Menu menu) {
            // False tells the framework the menu was not changed on refresh.
            return false;
        }
    }

    @JvmOverloads
    public CustomActionMenuEditText(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style argument take their
        // defaults.
        this(context, null, 0, 6, null);
    }

    /**
     * A null menu is ignored; the title string comes from the application context, not from this
     * view.
     */
    protected final void dealAddActionMode(@Nullable Menu menu) {
        if (menu != null) {
            menu.add(0, MENU_ID_SearchDict, 0, DictApplication.appContext.getString(R.string.menu_search_dict));
        }
    }

    public final boolean getKeepEnterAction() {
        return this.keepEnterAction;
    }

    public final boolean getNeedStudyListContext() {
        return this.needStudyListContext;
    }

    public final boolean getShowCustomActionMenu() {
        return this.showCustomActionMenu;
    }

    public final void setKeepEnterAction(boolean keepEnterAction) {
        this.keepEnterAction = keepEnterAction;
    }

    public final void setNeedStudyListContext(boolean needStudyListContext) {
        this.needStudyListContext = needStudyListContext;
    }

    public final void setShowCustomActionMenu(boolean showCustomActionMenu) {
        this.showCustomActionMenu = showCustomActionMenu;
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @JvmOverloads
    public CustomActionMenuEditText(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style argument.
        this(context, attributeSet, 0, 4, null);
    }

    // Fills in default arguments for the parameters flagged in the mask.
    public CustomActionMenuEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces the attribute set with null, and bit 4 replaces defStyleAttr with the
        // fixed style attribute value.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 16842859 : defStyleAttr);
    }

    @JvmOverloads
    public CustomActionMenuEditText(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Also works with a null attribute set, which leaves each flag at its false default.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomActionMenuEditText);
        this.needStudyListContext = obtainStyledAttributes.getBoolean(R.styleable.CustomActionMenuEditText_needStudyListContext, false);
        this.showCustomActionMenu = obtainStyledAttributes.getBoolean(R.styleable.CustomActionMenuEditText_showCustomActionMenu, false);
        this.keepEnterAction = obtainStyledAttributes.getBoolean(R.styleable.CustomActionMenuEditText_keepEnterAction, false);
        obtainStyledAttributes.recycle();
        // Installed after the flags are read, with this view as the field whose selection is read.
        setCustomSelectionActionModeCallback(new DictActionMenuCallback(this));
    }
}
