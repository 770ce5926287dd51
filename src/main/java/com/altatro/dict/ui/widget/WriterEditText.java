/*
 * An EditText that adds dictionary search and writing-assistant entries to the selection action
 * menu and to an anchored popup menu, and forwards every click on them to the single callback
 * field. It can also reveal appended text in timed chunks posted on a Handler, and it applies
 * grammar-check responses by replacing its content with a correction diff. The rawText field is
 * shared state: the reveal runnable slices from it, and setRawText and setGrammarCheckResult
 * overwrite it. If callback is unset, clicks on the added items return false.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatEditText;

import com.altatro.R;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.util.JniApi;

import org.json.JSONException;

import app.util2.ToastUtil;

import annotation.Nullable2;
import androidx.annotation.NonNull;

import codec.StringDecoder;

public class WriterEditText extends AppCompatEditText {
    /***********************
     * Context Menu IDs
     **********************/
    public static final int MENU_WRITER_GRAMMAR = 100;
    public static final int MENU_WRITER_TONE = 101;
    public static final int MENU_WRITER_COMPLETE = 102;
    public static final int MENU_WRITER_SUMMARY = 103;
    public static final int MENU_WRITER_TRANS = 104;

    public static final int MENU_SEARCH_DICT = 105;

    /**
     * Full text that the reveal runnable appends from; setRawText and setGrammarCheckResult also
     * write it.
     */
    public CharSequence rawText;

    public interface WriterEditTextCallbacks {
        /**
         * The returned value becomes the menu listener's result, so true marks the click as
         * consumed.
         */
        boolean OnMenuItemClickListener(MenuItem item);
    }

    public interface AppendCallback {
        void onComplete();
    }

    public WriterEditTextCallbacks callback;

    /**
     * Next position in rawText to append; reset to 0 when a reveal starts.
     */
    private int mIndex;

    private AppendCallback mAppendCallback;

    public WriterEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public WriterEditText(@NonNull Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WriterEditText(@NonNull Context context, @Nullable2 AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ActionMode.Callback actionCallback = new ActionMode.Callback() {

        // Called when the action mode is created; startActionMode() was called
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Passing false includes the dictionary search entry; returning true lets the action
            // mode start.
            addContextMenu(menu, false);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // hide items outside the app's id range, stopping at the first standard edit item
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                int id = item.getItemId();

                // Reaching the first standard edit item returns at once, so items after it keep
                // their current visibility.
                switch (item.getItemId()) {
                    case android.R.id.selectAll:
                    case android.R.id.cut:
                    case android.R.id.copy:
                    case android.R.id.paste:
                        return true;
                }

                // Items with IDs outside 0..1000, including negative IDs, are hidden.
                if (id >= 0 && id <= 1000) {

                } else {

                    item.setVisible(false);
                }
            }
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The app's items are already handled by the listeners attached in addContextMenu;
            // false leaves any other item to default handling.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }
    };

    // reveal animation: characters added per step and delay between steps
    private int appendDelay = 35;
    private int appendLength = 20;

    private Handler mHandler = new Handler();

    private Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // Example with 45 characters and appendLength 20: the runs append 0-20, 20-40 and
            // 40-45, and a fourth run calls onComplete, about 140 ms after the start at 35 ms per
            // step.
            if(mIndex<rawText.length()){
                int appendIndex = Math.min(rawText.length(), mIndex + appendLength);
                append(rawText.subSequence(mIndex, appendIndex));
                mIndex=appendIndex;
                // The runnable reschedules itself until mIndex reaches the end of rawText.
                mHandler.postDelayed(characterAdder, appendDelay);
            }
            else if(mAppendCallback!=null){
                mAppendCallback.onComplete();
            }
        }
    };

    public void appendTextWithRevealAnimation(String appendText,AppendCallback callback){
        mAppendCallback = callback;
        rawText = appendText;
        mIndex = 0;
        // For null or empty text nothing is posted, so the callback's onComplete is never called.
        if (!TextUtils.isEmpty(appendText)) mHandler.postDelayed(characterAdder, appendDelay);
    }

    public void init() {
        initMenu();
    }

    public void initMenu() {
        setCustomSelectionActionModeCallback(actionCallback);
    }

    /**
     * When replace is true the search entry is left out, as in the popup. Every item has order 0,
     * so items keep insertion order.
     */
    private void addContextMenu(Menu menu, boolean replace) {
        if (!replace) {
            // Each listener delegates to callback and returns false when none is set.
            menu.add(Menu.NONE, MENU_SEARCH_DICT, 0, JniApi.getAppContext().getString(R.string.menu_search_dict))
                    .setOnMenuItemClickListener(item -> {
                        if (callback != null) {
                            return callback.OnMenuItemClickListener(item);
                        }
                        return false;
                    });
        }

        menu.add(Menu.NONE, MENU_WRITER_GRAMMAR, 0, JniApi.getAppContext().getString(R.string.menu_writer_grammar))
                .setOnMenuItemClickListener(item -> {
                    if (callback != null) {
                        return callback.OnMenuItemClickListener(item);
                    }
                    return false;
                });

        menu.add(Menu.NONE, MENU_WRITER_TONE, 0, JniApi.getAppContext().getString(R.string.menu_writer_tone))
                .setOnMenuItemClickListener(item -> {
                    if (callback != null) {
                        return callback.OnMenuItemClickListener(item);
                    }
                    return false;
                });

        menu.add(Menu.NONE, MENU_WRITER_COMPLETE, 0, JniApi.getAppContext().getString(R.string.menu_writer_complete))
                .setOnMenuItemClickListener(item -> {
                    if (callback != null) {
                        return callback.OnMenuItemClickListener(item);
                    }
                    return false;
                });

        menu.add(Menu.NONE, MENU_WRITER_SUMMARY, 0, JniApi.getAppContext().getString(R.string.menu_writer_summary))
                .setOnMenuItemClickListener(item -> {
                    if (callback != null) {
                        return callback.OnMenuItemClickListener(item);
                    }
                    return false;
                });

        menu.add(Menu.NONE, MENU_WRITER_TRANS, 0, JniApi.getAppContext().getString(R.string.menu_writer_trans))
                .setOnMenuItemClickListener(item -> {
                    if (callback != null) {
                        return callback.OnMenuItemClickListener(item);
                    }
                    return false;
                });
    }

    public void replaceText(String text) {
        Editable editable = getText();
        // The selection can run backwards, so min and max put start before end.
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        //check if any selection
        if (start != end) {
            editable.replace(start, end, text);
        } else {
            // With no selection, the text goes in at the cursor.
            editable.insert(start, text);
        }
    }

    public void selectAllAndShowAction(View anchor) {
        requestFocus();
        // Select all only when nothing is selected, so an existing selection is kept for the
        // popup's actions.
        if (getSelectionEnd() - getSelectionStart() <= 0) {
            selectAll();
        }

        PopupMenu popup = new PopupMenu(this.getContext(), anchor);
        // True gives a popup with only the five writer actions.
        addContextMenu(popup.getMenu(), true);
        popup.show();
    }

    public String selectedText() {
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        String selectText = "";
        //check if any selection
        if (start != end) {
            // Returns an empty string when nothing is selected.
            selectText = getText().toString().substring(start, end);
        }
        return selectText;
    }

    public void setGrammarCheckResult(AiWriterBuilder.AiWriterResponse response, String beforeText) {
        // A failed response leaves both the shown text and rawText unchanged.
        if (!response.success) {
            return;
        }
        try {
            // Reads a string nested one object deep in the response into rawText before the diff
            // is built.
            rawText = response.obj.getJSONObject(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            // A non-null diff replaces the content. A null diff restores beforeText and shows a
            // failure toast.
            SpannableStringBuilder diff =  AiWriterBuilder.parseCorrections(beforeText,response.obj);

            if(diff!=null){
                setText(diff);
            }
            else {
                setText(beforeText);
                ToastUtil.showResText(JniApi.getAppContext(), R.string.writer_grammar_check_failed, 0);
            }
        } catch (JSONException e) {
            // malformed responses are ignored
        }

    }


    /**
     * Sets the shown text and rawText together so that both hold the same value.
     */
    public void setRawText(String text){
        super.setText(text);
        rawText = text;
    }

}
