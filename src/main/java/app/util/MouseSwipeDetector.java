package app.util;

/**
 * Turns mouse and touch swipes on the word card screen into its listener's calls.
 */
public class MouseSwipeDetector {
    public interface SwipeListener {
        void onNext();

        void ʻ();

        void ʼ();

        void ʽ();

        void ʾ();
    }
}
