package app.epub;

import android.content.Context;
import androidx.preference.PreferenceManager;

import com.altatro.epubkit.Config;

import org.json.JSONException;
import org.json.JSONObject;

/** The reader's saved settings. */
public final class EpubUtil {
    public static final EpubUtil instance = new EpubUtil();

    private EpubUtil() {
    }

    /** The settings saved as JSON under Config.KEY_CONFIG, or the defaults when none are saved. */
    public Config loadConfig(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(Config.KEY_CONFIG, null);
        if (json != null) {
            try {
                return new Config(new JSONObject(json));
            } catch (JSONException ignored) {
            }
        }
        return new Config();
    }
}
