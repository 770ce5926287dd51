package app.recite.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.widget.MultiCardsLayout;

import net.callback.ResultListener;

import card.CardViewHolder;

/**
 * Hands the recite screen's card stack its cards: the views of the stack and the next card of the book.
 */
public class CardAdapter {
    public final Activity activity;
    public ReciteCard currentCard;
    /** How the card on top is answered; the screen's native code sets it. */
    public int mode;
    public View nextButton;
    protected CardViewHolder currentHolder;
    protected boolean swipeEnabled = true;
    protected boolean animating;
    protected boolean swipeInProgress;
    protected float dragProgress;

    public CardAdapter(Activity activity) {
        this.activity = activity;
    }

    public CardViewHolder getCurrentHolder() {
        return currentHolder;
    }

    public boolean canSwipe() {
        return swipeEnabled;
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean isSwipeInProgress() {
        return swipeInProgress;
    }

    public void setDragProgress(float progress) {
        dragProgress = progress;
    }

    /** How many cards are left to show. */
    public int getCount() {
        NativeRecite recite = NativeRecite.getInstance();
        return recite.getPendingDueCardCount() + recite.getPendingNewCardCount();
    }

    /** The card view to put in the stack: the one given back for reuse, or a new one. */
    public View obtainView(View recycled, MultiCardsLayout parent) {
        if (recycled != null) {
            return recycled;
        }
        return LayoutInflater.from(activity).inflate(R.layout.recite_card_page, parent, false);
    }

    /** Makes the given card view the one on top. */
    public void bindCardView(View cardView) {
        currentHolder = new CardViewHolder(cardView);
        nextButton = cardView.findViewById(R.id.next_button);
    }

    public void prepareCard(ReciteCard card, boolean animate, BooleanCallback callback) {
        currentCard = card;
        if (card != null) {
            card.reciteStartTime = System.currentTimeMillis();
        }
        callback.onResult(card != null, null);
    }

    public void fetchNextCard(boolean reload, ResultListener<ReciteCard> callback) {
        NativeRecite.getInstance().getNextCardAsync(callback);
    }

    public void refreshCard(ReciteCard card, ResultListener listener) {
        prepareCard(card, false, (result, message) -> {
            if (listener != null) {
                listener.onResult(result, card);
            }
        });
    }

    public interface OnWordSelectedListener {
        void onWordSelected(String word);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
