package app.strings;

/** The recording of a sentence item, as the item holds it. */
public class SentenceAudio {
}
