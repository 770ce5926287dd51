/*
 * Shared popup menu for text selections. Callers set the note text, selected text, extra value,
 * delete visibility and listener through chained setters, then call show. Each button click is
 * forwarded to the listener as a menu action with the matching text. The content view and
 * PopupWindow are created on the first show and reused afterwards. The vertical offset added to
 * the popup's y comes from a dimension resource that is looked up and cached in a static field.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.reader.highlight.MenuActionListener;
import app.reader.highlight.ReaderMenuAction;

import codec.StringDecoder;

public class TextSelectionPopup implements View.OnClickListener {
    /**
     * Sent with the note and highlight actions, and also decides whether the create-note or
     * edit-note button is shown.
     */
    private String noteText = "";
    /**
     * Sent with the define, copy and share actions.
     */
    private String selectedText = "";
    /**
     * Passed as the third argument of every action, and reset leaves it unchanged.
     */
    private String extra = "";
    private View contentView;
    private PopupWindow popupWindow;
    private MenuActionListener listener;

    /**
     * Read on the next show to decide whether the delete button is visible and clickable.
     */
    private boolean deleteEnabled;

    /**
     * Holds the offset in pixels, and while it is zero the resource lookup runs again on every
     * call.
     */
    static int cachedVerticalOffset;

    private static TextSelectionPopup instance;

    private TextSelectionPopup() {
    }

    /**
     * Lazily creates the single instance and takes the lock only while none exists, so every
     * caller shares the same texts and listener.
     */
    public static TextSelectionPopup getInstance() {
        if (instance == null) {
            synchronized (TextSelectionPopup.class) {
                if (instance == null) {
                    instance = new TextSelectionPopup();
                }
            }
        }
        return instance;
    }


    public static int getVerticalOffset(Context context) {
        if (cachedVerticalOffset > 0) {
            return cachedVerticalOffset;
        }
        // getIdentifier returns 0 when no such resource exists, which leaves the cached offset at
        // zero.
        int resourceId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            cachedVerticalOffset = context.getResources().getDimensionPixelSize(resourceId);
        }
        return cachedVerticalOffset;
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before any listener is set are ignored.
        if (listener == null) {
            return;
        }
        final int id = view.getId();
        if (id == R.id.define) {
            listener.onMenuAction(ReaderMenuAction.ACTION_DEFINE, selectedText, extra);
        } else if (id == R.id.create_note) {
            listener.onMenuAction(ReaderMenuAction.ACTION_CREATE_NOTE, noteText, extra);
        } else if (id == R.id.edit_note) {
            listener.onMenuAction(ReaderMenuAction.ACTION_EDIT_NOTE, noteText, extra);
        } else if (id == R.id.highlight_pink) {
            listener.onMenuAction(ReaderMenuAction.ACTION_HIGH_LIGHT_PINK, noteText, extra);
        } else if (id == R.id.highlight_blue) {
            listener.onMenuAction(ReaderMenuAction.ACTION_HIGH_LIGHT_BLUE, noteText, extra);
        } else if (id == R.id.highlight_green) {
            listener.onMenuAction(ReaderMenuAction.ACTION_HIGH_LIGHT_GREEN, noteText, extra);
        } else if (id == R.id.highlight_yellow) {
            listener.onMenuAction(ReaderMenuAction.ACTION_HIGH_LIGHT_YELLOW, noteText, extra);
        } else if (id == R.id.copy) {
            listener.onMenuAction(ReaderMenuAction.ACTION_COPY, selectedText, extra);
        } else if (id == R.id.delete) {
            // Delete passes an empty string in place of either text, so only extra reaches the
            // listener.
            listener.onMenuAction(ReaderMenuAction.ACTION_DELETE, "", extra);
        } else if (id == R.id.share) {
            listener.onMenuAction(ReaderMenuAction.ACTION_SHARE, selectedText, extra);
        }
    }

    public TextSelectionPopup setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
        return this;
    }

    public TextSelectionPopup setListener(MenuActionListener listener) {
        this.listener = listener;
        return this;
    }

    public TextSelectionPopup setNoteText(String noteText) {
        this.noteText = noteText;
        return this;
    }

    public TextSelectionPopup setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        return this;
    }

    public TextSelectionPopup setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Clears both texts and the delete flag, and keeps the listener and extra.
     */
    public TextSelectionPopup reset() {
        noteText = "";
        selectedText = "";
        deleteEnabled = false;
        return this;
    }

    public void show(Activity activity, View parent, int popupX, int popupY) {
        // Dismissing first means a second show moves the same window instead of showing it twice.
        dismiss();
        // The content view is inflated once without a parent and reused for every later show.
        if (contentView == null) {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_text_selection, null);
        }

        contentView.findViewById(R.id.define).setOnClickListener(this);// define
        contentView.findViewById(R.id.highlight_yellow).setOnClickListener(this);
        contentView.findViewById(R.id.highlight_green).setOnClickListener(this);
        contentView.findViewById(R.id.highlight_blue).setOnClickListener(this);
        contentView.findViewById(R.id.highlight_pink).setOnClickListener(this);
        contentView.findViewById(R.id.copy).setOnClickListener(this);//copy
        contentView.findViewById(R.id.share).setOnClickListener(this);
        View deleteView = contentView.findViewById(R.id.delete);// delete
        // INVISIBLE, unlike GONE, keeps the delete button's space in the layout, so the popup
        // keeps the same width either way.
        if (deleteEnabled) {
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(this);
        } else {
            deleteView.setVisibility(View.INVISIBLE);
        }

        TextView noteTextView = contentView.findViewById(R.id.create_note);
        TextView editNoteTextView = contentView.findViewById(R.id.edit_note);
        noteTextView.setOnClickListener(this);
        editNoteTextView.setOnClickListener(this);

        // With no note text only the create button shows, and otherwise only the edit button
        // shows.
        if (TextUtils.isEmpty(noteText)) {
            editNoteTextView.setVisibility(View.GONE);
            noteTextView.setVisibility(View.VISIBLE);
        } else {
            editNoteTextView.setVisibility(View.VISIBLE);
            noteTextView.setVisibility(View.GONE);
        }

        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With clipping disabled, the popup may extend past the screen bounds.
            popupWindow.setClippingEnabled(false);
        }
        // Caps x at the screen width minus the converted 288 dp. Example: if that limit is 216, an
        // x of 500 becomes 216 while an x of 100 stays 100.
        popupX = Math.min(EuUtil.getScreenWidth(activity) - EuUtil.dp2px(activity, 288.0), popupX);
        // The caller's y is shifted by the cached vertical offset, which adds nothing while that
        // offset is still zero.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, popupX, popupY + getVerticalOffset(activity));
    }
}
