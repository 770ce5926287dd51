/*
 * Search input that forwards text edits and Back presses to an OnTextChangedListener, and a single
 * inserted newline to an EnterPressListener. Every constructor registers the view as its own drag
 * listener. Dropped text therefore replaces the query, and an Enter key-down is dispatched 100 ms
 * later. setTextSilent sets skipTextChangedEvent around setText so that the text listener stays
 * quiet, while the newline check in onTextChanged still runs.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.altatro.R;

import app.util6.ThreadHelper;

import codec.StringDecoder;

/**
 * 支持各类edittext事件的封装
 * 新增回车键监听
 */
public class SearchEditText extends CustomActionMenuEditText implements View.OnDragListener {

    /**
     * Notified when onTextChanged sees exactly one inserted newline; null means no Enter callback.
     */
    private EnterPressListener enterPressListener;
    /**
     * Receives every text change that is not silenced and every Back key seen before the IME; may
     * be null.
     */
    private OnTextChangedListener llistener;
    /**
     * True only during setTextSilent, where it mutes llistener.onTextChanged for the synchronous
     * setText call.
     */
    private boolean skipTextChangedEvent = false;

    // Required constructor for a custom view
    public SearchEditText(Context context) {
        super(context);
        setOnDragListener(this);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnDragListener(this);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor reads the XML attribute and calls setCustomTouchEvent; the other
        // two constructors leave that setting alone. A missing attribute reads as true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText);
        boolean touchEvent = a.getBoolean(R.styleable.SearchEditText_customTouchEventSearchEditText, true);
        setCustomTouchEvent(touchEvent);
        a.recycle();

        setOnDragListener(this);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // super fills outAttrs first, so the bit in imeOptions is cleared afterwards; clearing it
        // before the call would let super overwrite the change.
        if (getKeepEnterAction()) {
            InputConnection connection = super.onCreateInputConnection(outAttrs);
            outAttrs.imeOptions &= ~(0x40000000);
            return connection;
        }
        return super.onCreateInputConnection(outAttrs);
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        final int action = event.getAction();
        switch (action) {
            // The drag is accepted only when a clip description exists and declares the expected
            // MIME type. Returning false here means this view gets no further events for that
            // drag.
            case DragEvent.ACTION_DRAG_STARTED: {
                if (event.getClipDescription() != null &&
                        event.getClipDescription().hasMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
            return false;

            case DragEvent.ACTION_DRAG_ENTERED: {
            }
            break;

            case DragEvent.ACTION_DRAG_LOCATION: {
            }
            break;

            case DragEvent.ACTION_DRAG_EXITED: {
            }
            break;

            case DragEvent.ACTION_DROP: {
                try {
                    // Get the dropped text
                    String text = (String) event.getClipData().getItemAt(0).getText().toString();
                    // Only handle non-empty text

                    if (!TextUtils.isEmpty(text)) {
                        // The cursor goes to the end of the dropped text, e.g. dropping "apple"
                        // leaves the selection at 5.
                        setText(text);
                        setSelection(text.length());
                        final SearchEditText ed = this;
                        // Simulate pressing Enter shortly after the drop
                        ThreadHelper.mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // Reached for every drop that did not throw, including empty text, which is accepted
            // but changes nothing.
            return true;

            case DragEvent.ACTION_DRAG_ENDED: {

            }
            break;

            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Checked before the IME consumes the key, so Back is reported even while the keyboard is
        // open. It fires for each Back event whatever its action, and super still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llistener != null) {
                llistener.onBackButtonClicked();
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (text != null && llistener != null && !skipTextChangedEvent) {
            llistener.onTextChanged(text.toString());
        }
        // The change must grow the text, and the inserted part must be exactly "\n". Typing Enter
        // after "cat" gives start=3, lengthBefore=0, lengthAfter=1 and subSequence(3,4)="\n", so
        // onPress fires; pasting "cat\n" does not.
        if (enterPressListener != null && lengthAfter > lengthBefore && text != null
                && text.subSequence(start, start + lengthAfter).toString().equals("\n")) {
            enterPressListener.onPress();
        }
    }


    public void setEnterPressListener(EnterPressListener listener) {
        this.enterPressListener = listener;
    }

    public void setTextChangedListener(OnTextChangedListener listener) {
        llistener = listener;
    }

    public interface EnterPressListener {
        void onPress();
    }

    /**
     * The flag is cleared right after setText, so only the change events raised synchronously by
     * that call are muted.
     */
    public void setTextSilent(String text) {
        skipTextChangedEvent = true;
        setText(text);
        skipTextChangedEvent = false;
    }
}
