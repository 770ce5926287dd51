package app.recite.ui;

import android.app.Activity;

import com.altatro.dict.DBIndex;
import com.altatro.recite.model.ReciteCard;

import card.CardViewHolder;

/**
 * The recite screen's cards as the screen drives them: the card on top, its word and the phase it is answered in.
 */
public class ReciteCardController extends CardAdapter {
    /** Set while loading is held back; the screen loads again once its dialog closes. */
    public boolean stopped;
    protected boolean inputPhase;
    protected boolean explainVisible;
    protected boolean aiSentenceMode;
    protected OnPrepareListener prepareListener;

    public ReciteCardController(Activity activity) {
        super(activity);
    }

    public CardViewHolder getCardViewHolder() {
        return getCurrentHolder();
    }

    public ReciteCard getCard() {
        return currentCard;
    }

    public DBIndex getCardDbIndex() {
        return currentCard == null ? null : currentCard.getDBIndex();
    }

    public boolean isInputPhase() {
        return inputPhase;
    }

    public boolean hasVisibleExplain() {
        return explainVisible;
    }

    public boolean isAiSentenceMode() {
        return aiSentenceMode;
    }

    /** Reads out the example sentence the card on top shows. */
    public void playCurrentSentence() {
        if (currentCard != null && currentCard.getCurrentLiju() != null) {
            app.tts.TtsSpeaker.getInstance().speakText(currentCard.getCurrentLiju().sentence, false, false, activity);
        }
    }

    /** Loads the next card, then tells the screen it is ready. */
    public void scheduleDataLoad() {
        fetchNextCard(false, (success, card) -> activity.runOnUiThread(() -> prepareCard(card, true, (result, message) -> {
            if (prepareListener != null) {
                prepareListener.ʻ();
            }
        })));
    }

    public void setOnPrepareListener(OnPrepareListener listener) {
        prepareListener = listener;
    }

    public interface OnPrepareListener {
        void ʻ();
    }
}
