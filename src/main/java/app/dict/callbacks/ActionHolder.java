package app.dict.callbacks;

import com.altatro.dict.DBIndex;

/** Presenter of an explanation page; it tells the screen that hosts it what to show through Host. */
public class ActionHolder {

    public interface Host {
        int getContentMode();

        void showWord(String word);

        void setIndex(DBIndex main, boolean strict);
    }
}
