package card;

import wordcard.audio.WordCardPlayer;

/**
 * Steps through a list of cards: the position shown and the card there.
 */
public class CardController {
    public int position;
    public WordCardPlayer card;

    public WordCardPlayer getCard() {
        return card;
    }

    public interface OnToggleListener {
        void ʻ(boolean enabled);
    }
}
