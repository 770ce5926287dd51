package flashcard.picture;

/** Callbacks of the card picture screen's picture actions. */
public final class PictureHelper {
    private PictureHelper() {
    }

    public interface OnDoneListener {
        void onDone();
    }
}
