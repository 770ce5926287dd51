package app.reader.highlight;

/**
 * Told which entry of the reader's selection menu was picked, with the selected (or note) text and the
 * popup's extra value.
 */
public interface MenuActionListener {

    void onMenuAction(ReaderMenuAction action, String text, String extra);
}
