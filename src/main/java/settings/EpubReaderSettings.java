package settings;

import java.util.HashMap;

/** The epub reader's settings as its host hands them to the page: name to value. */
public interface EpubReaderSettings {
    HashMap<String, String> ˉˉ();

    HashMap<String, String> ˊˊ(int value, String text);
}
