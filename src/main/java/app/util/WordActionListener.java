package app.util;

/** Called with a word's keyword, the edited text, its explanation and whether it was typed in. */
public interface WordActionListener {
    void onAction(String keyword, String editText, String explanation, boolean inputMode);
}
