package app.brilenex;

/** One example sentence of a word's source: the sentence, its translation and the time span in the source's media. */
public final class LiJuSentence {
    private final String sentence;
    private final String trans;
    private final String timespan;

    public LiJuSentence(String sentence, String trans, String timespan) {
        this.sentence = sentence;
        this.trans = trans;
        this.timespan = timespan;
    }

    public String getSentence() {
        return sentence;
    }

    public String getTrans() {
        return trans;
    }

    public String getTimespan() {
        return timespan;
    }
}
