package app.util6;

import java.text.SimpleDateFormat;
import java.util.Locale;
import android.app.Activity;
import android.content.Intent;
import com.altatro.topics.io.entities.CornerTopic;

/** Date texts of the daily pages and the home-screen widget. */
public class AppUiUtils {

    /** A date format of the given pattern for the locale with the given language tag. */
    public static SimpleDateFormat createDateFormat(String pattern, String languageTag) {
        return new SimpleDateFormat(pattern, Locale.forLanguageTag(languageTag));
    }

    /** Shares the topic's title and text through the system's share sheet, under the given title (none: the system's). */
    public static void shareTopic(Activity activity, CornerTopic topic, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, topic.title);
        intent.putExtra(Intent.EXTRA_TEXT, topic.content == null ? topic.title : topic.content.text);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
