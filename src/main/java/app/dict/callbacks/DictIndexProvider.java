package app.dict.callbacks;

import com.altatro.dict.DBIndex;

/**
 * A screen that shows dictionary entries, asked for the indexes it shows.
 */
public interface DictIndexProvider {
    DBIndex ᵎ();

    DBIndex ﹶ();
}
