/*
 * Card section that shows a word with its read-aloud controls and flow lists, and handles taps
 * through static methods that take the view as their first argument. Each read handler stops the
 * listener's current playback first. It then tints the tapped control with an active color and
 * starts either TtsReader or AppUtils.fetchDictionaryEntry, passing a result callback object that
 * holds the view. The three tint methods share a (color, success flag, message) signature and only
 * recolor one icon and label pair. Word taps unmask the word first and afterwards report its
 * screen rectangle to the listener.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.ui.widget.FlowLayout;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import app.wordcard.listeners.CardWordSectionResultCallback1;
import app.wordcard.listeners.CardWordSectionResultCallback2;
import app.wordcard.listeners.CardWordSectionResultCallback3;
import app.wordcard.listeners.CardWordSectionResultCallback4;

import app.util2.AppUtils;

import app.util2.TtsReader;

import wordcard.audio.WordCardPlayer;

import androidx.annotation.Nullable;

import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;

public class CardWordSectionView extends BaseCardView {
    private SelectableActionMenuTextView wordTextView;
    private LinearLayout pronunciationLayout;
    private ImageView primaryIcon;
    private ImageView tertiaryIcon;
    private ImageView secondaryIcon;
    private TextView primaryLabel;
    private TextView tertiaryLabel;
    private TextView secondaryLabel;
    private ImageView starIcon;
    private ImageView copyIcon;
    private ImageButton playButton;
    private ImageView playIcon;
    private View phoneticUkView;
    private View phoneticUsView;
    private FlowLayout exampleFlow;
    private FlowLayout synonymFlow;
    private View hintView;
    private TextView hintText;
    /**
     * Set by onWordLayout from the current line count; true once the word wraps past one line.
     */
    private boolean multiLine;
    public View headerView;
    public View footerView;
    public View bodyView;
    public View settingsView;
    public TextView titleText;
    public TextView subtitleText;

    static {
        NativeUtil.classes3Ini0(2483);
    }

    public CardWordSectionView(Context context) {
        super(context);
    }

    public CardWordSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Recolors the secondary icon and label with tintColor; success and message are not read.
     */
    public static void tintSecondaryLabel(CardWordSectionView view, int tintColor, boolean success, String message) {
        view.secondaryIcon.setColorFilter(tintColor);
        view.secondaryLabel.setTextColor(tintColor);
    }

    /**
     * Hands listener.requestResult a CardWordSectionResultCallback1 bound to this view; the
     * clicked view itself is not used.
     */
    public static void onPlayButtonClick(CardWordSectionView view, View clicked) {
        view.listener.requestResult(new CardWordSectionResultCallback1(view));
    }

    /**
     * Although it has the same arguments as the other tint methods, this one recolors the primary
     * icon and label.
     */
    public static void tintSecondaryIcon(CardWordSectionView view, int tintColor, boolean success, String message) {
        view.primaryIcon.setColorFilter(tintColor);
        view.primaryLabel.setTextColor(tintColor);
    }

    /**
     * Stops current playback, marks the tertiary pair with color and resets the secondary pair to
     * otherColor, then looks up presenter.word with a callback that keeps color.
     */
    public static void onTertiaryReadClick(CardWordSectionView view, int color, int otherColor, View clicked) {
        view.listener.stop();
        view.tertiaryIcon.setColorFilter(color);
        view.tertiaryLabel.setTextColor(color);
        view.secondaryIcon.setColorFilter(otherColor);
        view.secondaryLabel.setTextColor(otherColor);
        AppUtils.fetchDictionaryEntry(WordLookup.isDebugMode
                ? StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) : "",
                view.presenter.word, new CardWordSectionResultCallback2(view, color));
    }

    public static void onWordClick(CardWordSectionView view, View clicked) {
        // A masked word is revealed first; only an unmasked word opens the popup
        if (view.wordTextView.isMaskMode()) {
            // The presenter records the reveal before the text view drops its mask.
            view.presenter.maskRevealed = true;
            view.wordTextView.setMaskMode(false);
            view.ᐧ();
            // Returning here makes the first tap only unmask; a later tap is needed to reach the
            // bounds report below.
            return;
        }
        // While the presenter reports it is locked, the tap does nothing more.
        if (view.presenter.isLocked()) return;
        // getLocationOnScreen puts x at index 0 and y at index 1; a word at (40, 300) sized 200 by
        // 60 gives Rect(40, 300, 240, 360).
        int[] location = new int[2];
        view.wordTextView.getLocationOnScreen(location);
        view.listener.updateBounds(new Rect(location[0], location[1],
                location[0] + view.wordTextView.getWidth(),
                location[1] + view.wordTextView.getHeight()));
    }

    /**
     * Drops the word to 24sp once it wraps to a second line; a one-line word keeps its current
     * size, and ᐧ runs in both cases.
     */
    public static void onWordLayout(CardWordSectionView view) {
        boolean frameMultiLine = view.wordTextView.getLineCount() > 1;
        view.multiLine = frameMultiLine;
        if (frameMultiLine) {
            view.wordTextView.setTextSize(24);
        }
        view.ᐧ();
    }

    /**
     * Unlike the other two read handlers, this speaks presenter.word through TtsReader and
     * recolors only the primary pair; resetColor is passed on to the callback.
     */
    public static void onPrimaryReadClick(CardWordSectionView view, int color, int resetColor, View clicked) {
        view.listener.stop();
        view.primaryIcon.setColorFilter(color);
        view.primaryLabel.setTextColor(color);
        TtsReader.getInstance3().tryRead(view.presenter.word, new CardWordSectionResultCallback3(view, resetColor));
    }

    /**
     * Only the result flag is forwarded to ᴵ; message is dropped.
     */
    public static void onPlayToggled(CardWordSectionView view, boolean result, String message) {
        view.ᴵ(result);
    }

    /**
     * Recolors the tertiary icon and label with tintColor; success and message are not read.
     */
    public static void tintPrimaryIcon(CardWordSectionView view, int tintColor, boolean success, String message) {
        view.tertiaryIcon.setColorFilter(tintColor);
        view.tertiaryLabel.setTextColor(tintColor);
    }

    /**
     * Mirror of onTertiaryReadClick: the secondary pair gets color, the tertiary pair is reset to
     * otherColor, and the lookup callback keeps color.
     */
    public static void onSecondaryReadClick(CardWordSectionView view, int color, int otherColor, View clicked) {
        view.listener.stop();
        view.secondaryIcon.setColorFilter(color);
        view.secondaryLabel.setTextColor(color);
        view.tertiaryIcon.setColorFilter(otherColor);
        view.tertiaryLabel.setTextColor(otherColor);
        AppUtils.fetchDictionaryEntry(WordLookup.isDebugMode
                ? StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) : "",
                view.presenter.word, new CardWordSectionResultCallback4(view, color));
    }

    /**
     * Swaps the placeholder for the hint text; GONE also frees the placeholder's layout space.
     */
    public static void onHintClick(CardWordSectionView view, View clicked) {
        view.hintText.setVisibility(View.VISIBLE);
        view.hintView.setVisibility(View.GONE);
    }

    private native void setPronunciationViewsVisible(boolean visible);

    private native void ᐧ();

    private native void ᵎ();

    private native void ᵔ();

    @Override
    public native void ʼ(WordCardPlayer player, BaseCardView.CardCallback callback);

    @Override
    public native void updateContent();

    public native void ᴵ(boolean result);
}
