package foliate;

import com.altatro.epubkit.model.FoliateCustomFontSource;
import com.altatro.epubkit.model.FoliateLevelWordItem;

import java.util.ArrayList;

/**
 * The reader page's calls into its host screen, under the names the host (CommonReaderActivity) implements them by.
 * app.reader.highlight.ReaderCallbacks holds the same hooks under readable names.
 */
public interface FoliateReadingCallback {
    void showAiParagraphExplain(String text);

    void showLevelwordWindow(String word);

    ArrayList<String> ʻˋ();

    void ʻˎ();

    void ʻי(int from, int to, boolean flag, String text, String extra, String detail);

    ArrayList<FoliateCustomFontSource> ʻﹳ();

    void ʼˉ();

    void ʼـ(ArrayList<FoliateLevelWordItem> items);

    void ʼٴ(String text);

    void ʼᴵ(boolean flag);

    void ʼᵎ();

    void ʽʽ(String text);

    void ʽˆ();

    boolean ʽˉ();

    void ʽـ();

    void ʽᴵ(int value);

    void ʽᵎ();

    void ʽﹶ();

    void ʾʻ(String text, String extra, String detail);

    void ʾˋ();

    void ʾי(boolean flag);

    void ʾـ();

    void ˈˈ();

    void ˉ(String text);

    void ˎ(boolean flag);

    void ˑ();

    boolean ـ();

    void ٴ();

    void ⁱ(String text, String extra, int[] range);

    boolean ﹳﹳ();

    void ﾞﾞ(String text);
}
