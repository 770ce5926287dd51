package app.recite.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteCardLiJuInfo;

import java.util.List;

/** Binds one recite card to the views of a card page: the word to speak, an example and two labels that read it. */
public class ReciteCardItemBase {
    protected final Context context;
    protected final ReciteCard reciteCard;
    protected final boolean isChineseWord;
    protected final int srcCardPosition;
    protected int selectedColor;
    protected int unselectedColor;
    /** The colour a label takes while it is read, and the one it goes back to. */
    final int readColor;
    final int normalColor;
    /** What the labels read. */
    protected final String speechText;
    final String text;

    public ReciteCardItemBase(Context context, ReciteCard reciteCard, boolean isChineseWord, int srcCardPosition, int selectedColor, int unselectedColor) {
        this.context = context;
        this.reciteCard = reciteCard;
        this.isChineseWord = isChineseWord;
        this.srcCardPosition = srcCardPosition;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.readColor = selectedColor;
        this.normalColor = unselectedColor;
        this.speechText = reciteCard.question;
        this.text = reciteCard.question;
    }

    public void bindSpeak(TextView tv) {
        tv.setText(reciteCard.question);
    }

    public void speak(TextView tv) {
        new ReadClickListener(this, tv).onClick(tv);
    }

    public void bindExample(TextView tv) {
        List<ReciteCardLiJuInfo> sentences = reciteCard.getSentences();
        if (sentences.isEmpty()) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setVisibility(View.VISIBLE);
        tv.setText(sentences.get(0).sentence);
    }

    public void bindFirstLabel(TextView tv, @IdRes int defaultStrId, boolean useDbStrId) {
        tv.setText(defaultStrId);
        tv.setOnClickListener(new ReadClickListener(this, tv));
    }

    public void bindSecondLabel(TextView tv, @IdRes int defaultStrId, boolean useDbStrId) {
        tv.setText(defaultStrId);
        tv.setOnClickListener(new ReadClickListener(this, tv));
    }

    public CardInfo build() {
        return new CardInfo(reciteCard.question, reciteCard.answer);
    }

    /** One item of a card: its text and the text under it. */
    public static class ItemInfo {
        public final String title;
        public final String content;

        public ItemInfo(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

    /** What a card shows: the word and its answer. */
    public static class CardInfo extends ItemInfo {
        public static final CardInfo EMPTY = new CardInfo("", "");

        public CardInfo(String question, String answer) {
            super(question, answer);
        }
    }
}
