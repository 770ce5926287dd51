/*
 * Streams an AI answer into resultText and splits it into one selectable TextView per paragraph,
 * reusing the views already shown. loadChat clears the view, which bumps a generation counter, and
 * then captures the counter. Every callback is posted to the UI thread and ignored once a newer
 * clear or load has bumped the counter again. The finished and failed flags, read by the getters
 * and the retry methods, change only through those callbacks and clear, and each callback reports
 * through onChanged. The host's callbacks handle speaking, notes, and answers that ask for a
 * purchase or sign-in.
 */
package com.altatro.dict.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The AI analysis of a text, paragraph by paragraph, as the service streams it in: a tap on a paragraph reads it,
 * a long press adds it to the notes; answers that ask for a purchase or a sign-in are handed on.
 */
public class AIParagraphSectionsView extends LinearLayout {
    private NestedScrollView viewport;
    private Function0<Unit> onChanged;
    private Function1<? super AiWriterBuilder.AiWriterResponse, Unit> onPurchase;
    private Function1<? super String, Unit> onSpeak;
    private Function1<? super String, Unit> onAddNote;
    /**
     * Holds all text received so far for the current request; the paragraphs are rebuilt from it.
     */
    private final StringBuilder resultText = new StringBuilder();
    private String chatKey;
    private String initChat;
    /**
     * Incremented by clear; a callback whose captured value no longer matches belongs to an old
     * request and is dropped.
     */
    private int generation;
    private boolean finished;
    private boolean failed;
    /**
     * When false, setSpeaking still marks the paragraph but doesn't scroll.
     */
    private boolean active = true;
    private float textSizeSp = 16f;

    public AIParagraphSectionsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AIParagraphSectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewport(NestedScrollView viewport) {
        this.viewport = viewport;
    }

    public void setOnChanged(Function0<Unit> onChanged) {
        this.onChanged = onChanged;
    }

    public void setOnPurchase(Function1<? super AiWriterBuilder.AiWriterResponse, Unit> onPurchase) {
        this.onPurchase = onPurchase;
    }

    public void setOnSpeak(Function1<? super String, Unit> onSpeak) {
        this.onSpeak = onSpeak;
    }

    public void setOnAddNote(Function1<? super String, Unit> onAddNote) {
        this.onAddNote = onAddNote;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setContentTextSize(float textSizeSp) {
        this.textSizeSp = textSizeSp;
        // Every child is a TextView made by showParagraphs, so the cast holds; paragraphs made
        // later take the stored size.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
        }
    }

    /** Asks the service for the analysis kept under the chat key and shows it as it comes. */
    public void loadChat(String chatKey, String initChat) {
        // Clearing first removes the old paragraphs and bumps the generation before it is
        // captured, so answers for an earlier key can't mix in.
        clear();
        this.chatKey = chatKey;
        this.initChat = initChat;
        final int request = generation;
        DictNetworkApi.nativeGetInstance().nativeFetchWithCallback(chatKey, new DictNetworkApi.AiWriterCallback() {
            @Override
            public void onResponse(AiWriterBuilder.AiWriterResponse response) {
                post(() -> {
                    if (request != generation) return;
                    // Such an answer ends the stream without adding text and is handed to
                    // onPurchase.
                    if (response.needPurchase() || response.needVip() || response.needLogin()) {
                        finished = true;
                        if (onPurchase != null) onPurchase.invoke(response);
                    } else if (response.result != null) {
                        // A replacing answer drops the earlier text; other answers are appended,
                        // so a stream of "Hello" then " world" shows "Hello world".
                        if (response.isReplace()) resultText.setLength(0);
                        resultText.append(response.result);
                        showParagraphs();
                    }
                    notifyChanged();
                });
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                post(() -> {
                    if (request != generation) return;
                    failed = true;
                    finished = true;
                    notifyChanged();
                });
            }

            @Override
            public void onComplete() {
                post(() -> {
                    if (request != generation) return;
                    finished = true;
                    notifyChanged();
                });
            }
        });
    }

    public void retryAll() {
        // Does nothing before the first loadChat.
        if (chatKey != null) loadChat(chatKey, initChat);
    }

    public void retryFailed() {
        if (failed) retryAll();
    }

    /** Drops what is shown; answers still on their way are ignored. */
    public void clear() {
        // Bumping the generation is what makes pending callbacks of the old request stop acting.
        generation++;
        resultText.setLength(0);
        finished = false;
        failed = false;
        removeAllViews();
    }

    /** Marks the paragraph being read, and brings it into view; null when reading stops. */
    public void setSpeaking(String text) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView paragraph = (TextView) getChildAt(i);
            // The text is compared with the shown text, which is trimmed, so the caller must pass
            // the paragraph as shown.
            boolean speaking = text != null && text.contentEquals(paragraph.getText());
            paragraph.setSelected(speaking);
            if (speaking && active && viewport != null) {
                // The paragraph's top is relative to this view, so this view's own top is added to
                // get a scroll offset.
                viewport.smoothScrollTo(0, getTop() + paragraph.getTop());
            }
        }
    }

    public String getResultText() {
        return resultText.toString();
    }

    /** The paragraph whose text is selected, if any. */
    public SelectableActionMenuTextView getSelectedView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (((TextView) getChildAt(i)).hasSelection()) return (SelectableActionMenuTextView) getChildAt(i);
        }
        return null;
    }

    public boolean getFinished() {
        return finished;
    }

    public boolean getCanShowTips() {
        // True only once the stream is done and some text has arrived.
        return finished && resultText.length() > 0;
    }

    public boolean getCanCustomize() {
        return finished && !failed;
    }

    public boolean getHasFailedSections() {
        return failed;
    }

    private void notifyChanged() {
        if (onChanged != null) onChanged.invoke();
    }

    private void showParagraphs() {
        // Paragraphs are split at blank lines, including lines that hold only spaces: "A\n\nB\n
        // \nC" gives three. split drops trailing empty pieces.
        String[] paragraphs = resultText.toString().split("\n\\s*\n");
        while (getChildCount() > paragraphs.length) removeViewAt(getChildCount() - 1);
        for (int i = 0; i < paragraphs.length; i++) {
            TextView paragraph;
            // Existing views are reused and only their text is set, so a paragraph that grows
            // during the stream keeps its view and listeners; views beyond the new count were
            // removed just above.
            if (i < getChildCount()) {
                paragraph = (TextView) getChildAt(i);
            } else {
                paragraph = new SelectableActionMenuTextView(getContext());
                paragraph.setTextIsSelectable(true);
                paragraph.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
                paragraph.setOnClickListener(v -> {
                    String text = ((TextView) v).getText().toString();
                    if (onSpeak != null && !TextUtils.isEmpty(text)) onSpeak.invoke(text);
                });
                paragraph.setOnLongClickListener(v -> {
                    // Without a note handler the long press returns false, leaving it to the text
                    // view's own handling.
                    if (onAddNote == null) return false;
                    onAddNote.invoke(((TextView) v).getText().toString());
                    return true;
                });
                addView(paragraph);
            }
            paragraph.setText(paragraphs[i].trim());
        }
    }
}
