/*
 * Selectable text view that replaces the selection action menu with its own items: search the
 * dictionary, speak, and, when callbacks are set, add a note or edit. It also turns hashtags into
 * clickable spans and can hide its words behind rounded masks. DictActionMenuCallback builds the
 * menu through dealAddActionMode when selection starts and applies each item to the current
 * selection range. In mask mode, onDraw paints only the word masks and onTouchEvent reduces every
 * touch to tap detection that calls callOnClick. Otherwise, touches pass through tap detection and
 * optional explanation of the selection, then normal TextView handling.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.regex.Matcher;

import app.core.DictApplication;
import app.strings.DictConstants;
import app.util2.TtsReader;
import app.util6.ExternalAppLauncher;

import net.callback.ResultListener;

import codec.StringDecoder;

import app.log.Logger2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectableActionMenuTextView extends AppCompatTextView{
    /**
     * Receives the selected substring when the add-note item is chosen; whether it is set also
     * decides if that item is shown.
     */
    public static interface AddNoteCallback {
        public void onTextSelected(final String text);
    }

    /**
     * Receives the whole text, not just the selection, when the edit item is chosen.
     */
    public static interface EditCallback {
        public void onEdit(final String text);
    }

    protected AddNoteCallback addNoteCallback;
    protected EditCallback editCallback;
    /**
     * True from the first onPrepareActionMode until the action mode is destroyed.
     */
    public boolean isShowingActionMenu = false;

    public SelectableActionMenuTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public SelectableActionMenuTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only the two-argument constructor reads these attributes; the others keep the field
        // defaults. Field initializers run before this body, so the values read here are not
        // overwritten.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectableActionMenuTextView);
        mDefaultSelectAll = a.getBoolean(R.styleable.SelectableActionMenuTextView_defaultSelectAll, false);
        autoShowExplainPopWhenSelected = a.getBoolean(R.styleable.SelectableActionMenuTextView_autoShowExplainPopWhenSelected, false);
        needStudyListContext = a.getBoolean(R.styleable.SelectableActionMenuTextView_needStudyListContext, false);
        a.recycle();
        init();
    }

    public SelectableActionMenuTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Enables selection with the custom menu and precomputes the mask geometry in pixels: at
     * density 3, the corner radius is 9 px and the vertical inset is 6 px.
     */
    public void init() {
        setCustomSelectionActionModeCallback(new DictActionMenuCallback(this));
        setTextIsSelectable(true);
        setClickable(true);
        float fc = getResources().getDisplayMetrics().density;
        maskCorner = 3 * fc;
        maskVInset = 2 * fc;
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int maskColor = EuUtil.getAttrColor(getContext(),R.attr.textMaskColor);
        // A zero color from the theme lookup falls back to gray, so masks are not drawn fully
        // transparent.
        if (maskColor == 0) maskColor = Color.GRAY;
        maskPaint.setColor(maskColor);
        maskRect = new RectF();
    }

    /**
     * When true, all text is selected as soon as the action menu is created, so the items act on
     * the whole text.
     */
    public boolean mDefaultSelectAll = false;
    /**
     * When true, lifting a touch over a non-empty selection opens the explanation for it.
     */
    public boolean autoShowExplainPopWhenSelected = false;
    /**
     * Passed to the explanation launcher by the search menu item only.
     */
    public boolean needStudyListContext = false;

    public void setAddNoteCallback(final AddNoteCallback clickListener) {
        addNoteCallback = clickListener;
    }

    public void setEditCallback(final EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    /**
     * Item ids that onActionItemClicked compares against to pick the action.
     */
    public static final int MENU_ID_SearchDict = 101;
    public static final int MENU_ID_Speak = 102;
    public static final int MENU_ID_AddNote = 103;
    public static final int MENU_ID_Edit = 104;

    /**
     * Called each time an action mode is created, so callbacks must be set beforehand for their
     * items to appear. Edit shares order 0 with search and is forced into the bar with
     * SHOW_AS_ACTION_ALWAYS.
     */
    protected void dealAddActionMode(Menu menu) {
        if (menu != null) {
            menu.add(Menu.NONE, MENU_ID_SearchDict, 0, DictApplication.appContext.getString(R.string.menu_search_dict));
            menu.add(Menu.NONE, MENU_ID_Speak, 1, DictApplication.appContext.getString(R.string.menu_speak));
            if (addNoteCallback != null) {
                menu.add(Menu.NONE, MENU_ID_AddNote, 2, DictApplication.appContext.getString(R.string.menu_add_note));
            }
            if (editCallback != null) {
                menu.add(Menu.NONE, MENU_ID_Edit, 0, DictApplication.appContext.getString(R.string.menu_edit)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }

    /**
     * Rebuilds the current text as a SpannableString with one ClickableSpan per hashtagPattern
     * match and sets it back. LinkMovementMethod is enabled so that the spans receive taps.
     */
    public void highlightHashTag(final ResultListener<String> hashTagCallback) {
        final int highlightColor = EuUtil.getThemeColor(JniApi.getAppContext());
        SpannableString out = new SpannableString(getText());
        Matcher m = DictConstants.hashtagPattern.matcher(out);
        while (m.find()) {
            // Skips matches of one character or fewer, which would leave an empty tag once the
            // first character is dropped.
            if (m.start() < 0 || m.end() <= m.start() + 1) {
                continue;
            }
            // The tag is the match without its first character: a match "#verb" at 10..15 yields
            // "verb", while the span still covers all of 10..15.
            final String tag =  out.toString().substring(m.start() + 1, m.end());
            out.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Reports success together with the tag; hashTagCallback must be non-null by
                    // the time a span is tapped.
                    hashTagCallback.onResult(true, tag);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(highlightColor); // 设置文本颜色
                    ds.setUnderlineText(false); // 不显示下划线
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(out);
    }

    /**
     * Action-mode callback bound to the view it was created for. It reads that view's text and
     * selection and the outer instance's callbacks and flags.
     */
    private class DictActionMenuCallback implements ActionMode.Callback {
        public DictActionMenuCallback(AppCompatTextView anchorView){
            this.currentTv=anchorView;
        }

        private AppCompatTextView currentTv;

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            dealAddActionMode(menu);
            if (mDefaultSelectAll && currentTv.getText() instanceof Spanned) {
                android.text.Selection.selectAll((Spannable) currentTv.getText());
            }
            // Returning true lets the action mode start.
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            isShowingActionMenu = true;
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Selection bounds are normalized with min and max because the start can come after
            // the end when selecting backwards; e.g. start 12 and end 5 become 5..12.
            int start = Math.min(currentTv.getSelectionStart(), currentTv.getSelectionEnd());
            int end = Math.max(currentTv.getSelectionStart(), currentTv.getSelectionEnd());
            if (item.getItemId() == MENU_ID_SearchDict) {
                String str = currentTv.getText().toString();
                String select = str.substring(start, end);
                // The selection is passed as both the query and the display text, with the full
                // text as context.
                ExternalAppLauncher.shareSentenceDefault(select,select,  str, R.string.explain_source, DictApplication.getCurrentActivity(),needStudyListContext);
                return true;
            } else if (item.getItemId() == MENU_ID_Speak) {
                String str = currentTv.getText().toString();
                str = str.substring(start, end);
                TtsReader.getInstance().tryRead(str);
                // Search and speak return true to mark the click handled; add note and edit fall
                // through to return false.
                return true;
            } else if (item.getItemId() == MENU_ID_AddNote) {
                String str = currentTv.getText().toString();
                str = str.substring(start, end);
                if (addNoteCallback != null) {
                    addNoteCallback.onTextSelected(str);
                }
            } else if (item.getItemId() == MENU_ID_Edit) {
                if (editCallback != null) {
                    editCallback.onEdit(currentTv.getText().toString());
                }
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            isShowingActionMenu = false;
        }
    }

    // hook点击事件
    public boolean isTouchable = true;
    public void setAutoShowExplainPopWhenSelected(boolean autoShowExplainPopWhenSelected) {
        this.autoShowExplainPopWhenSelected = autoShowExplainPopWhenSelected;
    }

    /**
     * When true, onDraw paints masks instead of the text, and onTouchEvent only detects taps.
     */
    private boolean maskMode = false;
    protected Paint maskPaint;
    private float maskCorner;
    private float maskVInset;
    private RectF maskRect;

    public void setMaskMode(boolean yesNo) {
        // An unchanged value returns early to avoid a needless redraw.
        if (maskMode == yesNo)
            return;
        maskMode = yesNo;
        invalidate();
    }

    public boolean isMaskMode() {
        return maskMode;
    }

    /**
     * Subclasses can return false to stop the tap check in onTouchEvent from calling callOnClick.
     */
    protected boolean shouldHandleSingleTapClick() {
        return true;
    }

    private void addTextMask(Canvas canvas, Layout layout, CharSequence text) {
        // Convert content box origin to canvas coordinates
        final int offX = getTotalPaddingLeft();
        final int offY = getTotalPaddingTop();

        final Paint p = getPaint();
        // Walks every laid-out line, then every whitespace-separated word in it, and draws one
        // rounded rect per word.
        final int lines = layout.getLineCount();
        for (int i = 0; i < lines; i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);

            // Baseline for this line (canvas coords)
            float lineBaseline = layout.getLineBaseline(i) + offY;

            // Rect height spans the font's ascent/descent around the baseline,
            // shrunk by the vertical inset
            float top = lineBaseline + p.ascent() + maskVInset;
            // Ascent is negative, so with baseline 100, ascent -30, descent 8 and inset 6, the
            // rect spans 76 to 102.
            float bottom = lineBaseline + p.descent() - maskVInset;

            // Iterate words
            int i2 = start;
            while (i2 < end) {
                // skip whitespace
                while (i2 < end && Character.isWhitespace(text.charAt(i2)))
                    i2++;
                if (i2 >= end)
                    break;
                // ws and we are character offsets into text; we is the first whitespace after the
                // word, or the line end.
                int ws = i2;
                while (i2 < end && !Character.isWhitespace(text.charAt(i2)))
                    i2++;
                int we = i2;

                // primary horizontal advance of start and end gives left/right
                // of word
                float left = layout.getPrimaryHorizontal(ws) + offX;
                float right;
                // getLineEnd counts any trailing whitespace or newline, so we reaches end only
                // when the word ends the line's characters.
                if (we >= end) {
                    // last word on the line — use line right boundary
                    right = layout.getLineRight(i) + offX;
                } else {
                    // use the position at the start of the next character (so
                    // rect covers the glyphs)
                    right = layout.getPrimaryHorizontal(we) + offX;
                }

                // Skip words without width
                if (right <= left) {
                    // i2 already sits past the word here, so continue cannot loop on the same
                    // word.
                    continue;
                }

                // Draw rounded rect behind the word using maskPaint
                maskRect.set(left, top, right, bottom);
                canvas.drawRoundRect(maskRect, maskCorner, maskCorner, maskPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        CharSequence text = getText();
        // Mask drawing needs a layout and non-empty text; otherwise normal drawing runs.
        if (maskMode && layout != null && text != null && text.length() != 0) {
            // draw only the mask rects; the text itself stays hidden
            addTextMask(canvas, layout, text);
            // Returning before super.onDraw keeps TextView from drawing the text.
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * Does not change maskMode. A press that moves no more than 10 px on both axes and lifts
     * within 500 ms counts as a tap and calls callOnClick.
     */
    private void removeTextMask(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getRawX();
                prevY = event.getRawY();
                downTime = System.currentTimeMillis();
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are compared with the press point; one move beyond 10 px
                // on either axis marks the rest of the gesture as a drag.
                if (Math.abs(prevX - event.getRawX()) > 10 || Math.abs(prevY - event.getRawY()) > 10) {
                    isMove = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isMove && System.currentTimeMillis() - downTime < 500) {
                    this.callOnClick();
                }
                break;
        }
    }

    /**
     * Gesture state shared by removeTextMask and onTouchEvent, set on ACTION_DOWN and read on
     * ACTION_UP.
     */
    private boolean isMove = false;
    private float prevY = 0; // 坐标Y
    private float prevX = 0; // 坐标X
    private long downTime = 0;// 按下的时间
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In mask mode every event is consumed here, so selection and links are unavailable until
        // mask mode is turned off.
        if (maskMode) {
            removeTextMask(event);
            return true;
        }
        // With isTouchable false, touches are refused before reaching TextView, so no selection or
        // click happens.
        if (!isTouchable) {
            return false;
        }
        isMove = false;
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event.getAction());

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getRawX();
                prevY = event.getRawY();
                downTime = System.currentTimeMillis();
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                isMove = true;
                break;

            case MotionEvent.ACTION_UP:
                // A release within 10 px of the press on both axes and less than 200 ms after it
                // counts as a tap and triggers callOnClick.
                float diffY = Math.abs(prevY - event.getRawY());
                float diffX = Math.abs(prevX - event.getRawX());
                if (shouldHandleSingleTapClick()) {
                    if (isMove || (diffX < 10 && diffY < 10)) {
                        if (System.currentTimeMillis() - downTime < 200) {
                            this.callOnClick();
                            Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event.getAction());
                        }
                    }
                }

                // With automatic explanation on, lifting the finger over a non-empty selection
                // opens the explanation for it, passing false for the study-list context.
                if (autoShowExplainPopWhenSelected) {
                    if (getSelectionEnd() > getSelectionStart()) {
                        String str = getText().toString();
                        str = str.substring(getSelectionStart(), getSelectionEnd());
                        if (!TextUtils.isEmpty(str)) {
                            ExternalAppLauncher.shareSentenceDefault(str,str,  getText().toString(), R.string.explain_source, DictApplication.getCurrentActivity(),false);
                        }

                    }
                }
                break;
        }
        // super still runs for every event outside mask mode, so selection and link handling
        // continue after the checks above.
        return super.onTouchEvent(event);
    }

}
