package apputil;

import com.altatro.dict.model.TransEngineModel;

import java.util.ArrayList;
import java.util.List;

import app.strings.ResultCallback;
import app.util2.CardDataStore;
import app.util6.HttpClient;

/**
 * The reader's translation: texts go to the app's translation service with the chosen engine, one text a request
 * (a batch is asked text by text). The service sits behind a hidden address, so a request ends on the failure path.
 */
public final class TranslateApi {
    /** Where a translation is asked from; the service is told it by name. */
    public enum Scene {
        READER
    }

    /** A translation asked and, once answered, its result: one text, or a batch of texts. */
    public static class TranslateRequest {
        public String sourceLanguage;
        public String targetLanguage;
        public String text;
        public String translation;
        public ArrayList<String> texts = new ArrayList<>();
        public ArrayList<String> translations = new ArrayList<>();
        public Scene scene = Scene.READER;

        public TranslateRequest(String sourceLanguage, String targetLanguage, String text) {
            this.sourceLanguage = sourceLanguage;
            this.targetLanguage = targetLanguage;
            this.text = text;
        }
    }

    private TranslateApi() {
    }

    public static TransEngineModel getEngine(int engineId) {
        return CardDataStore.findEngine(engineId);
    }

    /** The book's language is not known beforehand: the service detects it. */
    public static String getSourceLanguage() {
        return "auto";
    }

    public static void translate(String sourceLanguage, String targetLanguage, String text, Scene scene, int engineId,
            ResultCallback<TranslateRequest> callback) {
        TranslateRequest request = new TranslateRequest(sourceLanguage, targetLanguage, text);
        request.scene = scene;
        HttpClient.translateWithEngine(sourceLanguage, targetLanguage, text, HttpClient.TranslateScene.valueOf(scene.name()),
                engineId, new ResultCallback<HttpClient.HttpResponse>() {
                    @Override
                    public void onResult(HttpClient.HttpResponse response) {
                        request.translation = response.translatedText;
                        callback.onResult(request);
                    }

                    @Override
                    public void onFailure(int code, Exception ex) {
                        callback.onFailure(code, ex);
                    }
                });
    }

    /** Translates the texts one after another; the first failure ends the batch. */
    public static void batchTranslate(String sourceLanguage, String targetLanguage, int engineId, List<String> texts,
            Scene scene, boolean useAiRequest, ResultCallback<TranslateRequest> callback, Object tag) {
        TranslateRequest batch = new TranslateRequest(sourceLanguage, targetLanguage, null);
        batch.scene = scene;
        batch.texts.addAll(texts);
        translateNext(batch, engineId, callback);
    }

    private static void translateNext(TranslateRequest batch, int engineId, ResultCallback<TranslateRequest> callback) {
        int index = batch.translations.size();
        if (index >= batch.texts.size()) {
            callback.onResult(batch);
            return;
        }
        translate(batch.sourceLanguage, batch.targetLanguage, batch.texts.get(index), batch.scene, engineId,
                new ResultCallback<TranslateRequest>() {
                    @Override
                    public void onResult(TranslateRequest result) {
                        batch.translations.add(result.translation != null ? result.translation : "");
                        translateNext(batch, engineId, callback);
                    }

                    @Override
                    public void onFailure(int code, Exception ex) {
                        callback.onFailure(code, ex);
                    }
                });
    }

    /** An AI engine's translation of the request, asked of the service with that engine. */
    public static void requestAiTranslation(TransEngineModel model, TranslateRequest request,
            ResultCallback<TranslateRequest> callback, boolean stream, boolean retry, boolean useAiRequest) {
        translate(request.sourceLanguage, request.targetLanguage, request.text, request.scene, model.id, callback);
    }

    /** A web engine's translation of the text, asked of the service with that engine. */
    public static void translateWithWebEngine(String text, int engineId, String sourceLanguage, String targetLanguage,
            Object tag, ResultCallback<TranslateRequest> callback) {
        translate(sourceLanguage, targetLanguage, text, Scene.READER, engineId, callback);
    }
}
