package app.util2;

import com.altatro.dict.model.AiTransStyleBase;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.util.TranslationBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.DictApplication;
import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import device.info.JsonUtil;

/**
 * The translation engines the user keeps (the two built-in ones and those added), their styles, and the results
 * the engines give for a text. The engines are kept in the preferences. The translations themselves come from the
 * app's own service behind hidden addresses, which is not replaced: a request ends on its caller's error path.
 */
public class CardDataStore extends TranslationBase {
    public static final String ACTION_LOGIN = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_NOTICE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_REGISTER = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_OFFLINE_ENGINE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String ENGINES_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    private static Map<Integer, TransEngineModel> engines;
    private static final List<TransEngineModel> availableEngines = new ArrayList<>();
    private static final List<AiTransStyleBase> styles = new ArrayList<>();

    public enum Status {
        LOADING
    }

    public enum Engine {
        DEFAULT
    }

    /** One engine's translation of the text, as the result list shows it. */
    public static class CardDataCallback {
        public Integer modelId;
        public String displayName;
        public String content;
        public Status status;
        public boolean isExpanded;
        public boolean isComplete;
    }

    public static synchronized Map<Integer, TransEngineModel> getEngineMap() {
        if (engines == null) {
            engines = new LinkedHashMap<>();
            engines.put(0, new TransEngineModel(0));
            engines.put(1, new TransEngineModel(1));
            TransEngineModel[] saved = null;
            try {
                saved = JsonUtil.fromJson(DictApplication.prefs.getString(ENGINES_KEY, ""), TransEngineModel[].class);
            } catch (RuntimeException ignored) {
            }
            if (saved != null) {
                for (TransEngineModel model : saved) {
                    engines.put(model.id, model);
                }
            }
        }
        return engines;
    }

    public static TransEngineModel findEngine(Integer id) {
        return getEngineMap().get(id == null ? 0 : id);
    }

    public static synchronized void saveEngine(TransEngineModel model) {
        getEngineMap().put(model.id, model);
        DictApplication.prefs.edit().putString(ENGINES_KEY, JsonUtil.toJson(new ArrayList<>(engines.values()))).apply();
    }

    public static synchronized void saveEngines(List<TransEngineModel> models) {
        engines = new LinkedHashMap<>();
        for (TransEngineModel model : models) {
            engines.put(model.id, model);
        }
        DictApplication.prefs.edit().putString(ENGINES_KEY, JsonUtil.toJson(new ArrayList<>(engines.values()))).apply();
    }

    /** The built-in engines stay. */
    public static synchronized boolean deleteEngine(TransEngineModel model) {
        if (model == null || model.isBuiltInEngine()) {
            return false;
        }
        getEngineMap().remove(model.id);
        saveEngines(new ArrayList<>(engines.values()));
        return true;
    }

    /** The engines the app's service offers to add; its list is not fetched. */
    public static List<TransEngineModel> getAvailableEngines() {
        return availableEngines;
    }

    public static List<AiTransStyleBase> getStyles() {
        return styles;
    }

    /** The style under the id, or a default one of that id. */
    public static AiTransStyleBase getStyle(String id) {
        for (AiTransStyleBase style : styles) {
            if (style.id != null && style.id.equals(id)) {
                return style;
            }
        }
        AiTransStyleBase style = new AiTransStyleBase();
        style.id = id;
        style.name = "";
        return style;
    }

    public static void resetResult(CardDataCallback result) {
        result.status = Status.LOADING;
        result.isComplete = false;
    }

    public static void requestTranslation(TransEngineModel engine, CardDataCallback result,
            ResultCallback<CardDataCallback> callback) {
        result.isComplete = true;
        callback.onFailure(ResultCallback.CODE_NETWORK, new IOException());
    }

    public static void fetchTranslation(String from, String to, String text, Engine engine, int mode,
            ResultCallback<TranslationResult> callback) {
        callback.onFailure(ResultCallback.CODE_NETWORK, new IOException());
    }

    /** The engine a request goes to when its caller names none. */
    public static final Config config = new Config();

    public static class Config {
        public Engine defaultMode = Engine.DEFAULT;
    }

    /** A translation by the given engine in its default mode. */
    public static void fetchTranslation(String from, String to, String text, Engine engine,
            ResultCallback<TranslationResult> callback) {
        fetchTranslation(from, to, text, engine, 0, callback);
    }
}
