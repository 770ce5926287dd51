package app.util6;

import java.text.SimpleDateFormat;
import java.util.Locale;
import android.app.Activity;
import android.content.Intent;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.AdResponseModel;
import com.altatro.dict.model.DictBaseModel;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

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

    /** Opens what an item (a notice's button, an ad) points at: an internal address in the app's web page, any other in the browser. */
    public static void openItemAction(Activity activity, DictBaseModel item, String title) {
        if (item.item_action == DictBaseModel.ITEM_ACTION_OPEN_INTERNAL_URL) {
            DictCommonWebViewActivity.ˆˈ(activity, title, item.source_url, ContentMode.BROWSER);
        } else {
            EuUtil.openUrl(activity, item.source_url);
        }
    }

    /** Opens what an ad points at, as its item action says. */
    public static void openAd(Activity activity, AdResponseModel ad) {
        DictBaseModel item = new DictBaseModel();
        try {
            item.item_action = Integer.parseInt(ad.item_action);
        } catch (NumberFormatException e) {
            item.item_action = DictBaseModel.ITEM_ACTION_OPEN_WEB_URL;
        }
        item.source_url = ad.source_url;
        openItemAction(activity, item, ad.title);
    }
}
