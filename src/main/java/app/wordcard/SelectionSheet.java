package app.wordcard;

/**
 * The word card screen's bottom sheet of choices; its listener hears a choice.
 */
public class SelectionSheet {
    public interface SelectionListener {
        void ʿ();
    }
}
