package card;

import loader.LoadResult;
import wordcard.audio.WordCardPlayer;

/**
 * The word card screen as its cards and loader see it.
 */
public interface ViewCallback {
    void ʼⁱ(LoadResult result);

    void ʽʽ(WordCardPlayer speaker);

    void ʽⁱ(int value);

    void ˋ();

    void ﾞﾞ(int value);
}
