/*
 * Mutable data for one card in CategoryCardAdapter, which reads the title, subtitle and the
 * background and icon resource ids. The model references carry whatever the card stands for; the
 * adapter does not read them.
 */
package app.ui.adapters;

import com.altatro.dict.model.ExamTypeModel;
import com.altatro.sentence.SentenceCategory;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.GrammarCategory;

public class TopicItem {
    public long id;
    public String title;
    public String subtitle;
    public int backgroundRes;
    public int iconRes;
    public ExamTypeModel examType;
    public GrammarCategory grammarCategory;
    public SentenceCategory sentenceCategory;
    public CornerNode cornerNode;

    /**
     * Leaves every field null or zero for the caller to fill in; the icon id must be set before
     * binding, because the adapter loads it with getDrawable.
     */
    public TopicItem() {
    }

    public TopicItem(long id, String title, String subtitle, int background, int icon) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundRes = background;
        this.iconRes = icon;
    }
}
