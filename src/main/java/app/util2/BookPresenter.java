package app.util2;

import com.altatro.dict.model.EuBookMeta;

import java.util.List;

/** Presents the books of the book center to its screen, which answers as the Callback. */
public class BookPresenter {

    /** The screen of the book center: it hands over its books and hears of changes to them. */
    public interface Callback {
        void ʼʽ();

        void ʻٴ(int operation, int position);

        List<EuBookMeta> ᐧ();

        void ᴵᴵ(int event);
    }
}
