/*
 * Implements listing, status checks, download and delete for translation models. Every operation
 * on a non-empty language tag waits on pendingTask, which is taken once from the directory
 * migrator. It then does its work on the background executor through translatorManager.ʻ. The
 * status check and delete log an event with their outcome through the tracker. listModels runs one
 * status check per known language and combines the results.
 */
package app.translate;

import app.barcode.BarcodeLogger;
import app.barcode.BarcodeLoggerFactory;
import app.barcode.ConfigBuilder;
import app.barcode.ConfigData;
import app.barcode.ConfigSource;
import app.barcode.EventConverter;
import app.barcode.ModelEvent;
import app.barcode.ModelEventMessage;
import app.barcode.ResultBuilder;

import com.google.mlkit.nl.translate.internal.o00Ooo;
import com.google.mlkit.nl.translate.internal.o0O0O00;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.Task;
import tasks.TaskUtils;

import remotemodel.ModelOptions;
import remotemodel.ModelRequest;

import modelapi.ModelOperations;

import support.TaskExecutors;

import translation.LanguageListProvider;
import translation.TranslationRequest;

/** Remote model management operations, including download, delete and check download status. */
public final class TranslateModelManager implements ModelOperations {
    private final BarcodeLogger tracker;
    private final o0O0O00 translatorManager;
    /**
     * Each non-empty request chains after this task, so model work waits until it completes.
     */
    private final Task pendingTask;
    public static final int DEFAULT_FLAG = 0;

    public TranslateModelManager(
            o0O0O00 translatorCache,
            o00Ooo modelDirectoryMigrator)
    {
        tracker = BarcodeLoggerFactory.create("translate");
        translatorManager = translatorCache;
        pendingTask = modelDirectoryMigrator.ʾ();
    }

    @Override
    public final Task listModels() {
        // requests and tasks are filled in the same order, so ResultMapper can pair each request
        // with its status by position.
        List<String> languages = LanguageListProvider.getAllLanguages();
        List<ModelRequest> requests = new ArrayList<>(languages.size());
        List<Task> tasks = new ArrayList<>(languages.size());
        for (String language : languages) {
            TranslationRequest request = new TranslationRequest.TranslationRequestBuilder(language).build();
            requests.add(request);
            tasks.add(isModelDownloaded(request));
        }
        return TaskUtils.whenAll(tasks).thenMap(new ResultMapper(requests));
    }

    @Override
    public final Task isDownloaded(ModelRequest model) {
        return isModelDownloaded((TranslationRequest) model);
    }

    @Override
    public final Task downloadModel(ModelRequest model, ModelOptions options) {
        TranslationRequest request = (TranslationRequest) model;
        // An empty tag completes at once with null and never waits on pendingTask.
        return request.getLanguageTag().equals("")
                ? TaskUtils.forResult(null)
                : pendingTask.continueWithTask(
                TaskExecutors.background(),
                migrationStatus -> translatorManager.ʻ(request, true).ʼ(options));
    }

    @Override
    public final Task deleteModel(ModelRequest model) {
        TranslationRequest request = (TranslationRequest) model;
        if (request.getLanguageTag().equals("")) {
            return TaskUtils.forResult(null);
        }
        // The delete work returns null. The success listener then logs
        // REMOTE_MODEL_DELETE_ON_DEVICE, with the task's success as the enabled flag.
        return pendingTask
                .continueWith(
                        TaskExecutors.background(),
                        migrationStatus -> {
                            translatorManager.ʻ(request, true).ʿ();
                            return null;
                        })
                .onSuccess(task -> {
                    boolean success = task.isSuccessful();
                    ModelEventMessage eventMessage = new ModelEventMessage();
                    ConfigBuilder bizBuilder = new ConfigBuilder();
                    bizBuilder.setConfig(ConfigData.BASE_TRANSLATE);
                    bizBuilder.setEnabled(success);
                    eventMessage.setConfig(bizBuilder.build());
                    ResultBuilder resultBuilder = EventConverter.convert(eventMessage);
                    tracker.log(resultBuilder, ModelEvent.REMOTE_MODEL_DELETE_ON_DEVICE);
                });
    }

    public final Task isModelDownloaded(TranslationRequest request) {
        // An empty tag counts as downloaded and returns TRUE at once, without logging.
        return request.getLanguageTag().equals("")
                ? TaskUtils.forResult(Boolean.TRUE)
                : pendingTask
                .continueWith(
                        TaskExecutors.background(),
                        status -> translatorManager.ʻ(request, false).ˆ())
                .onSuccess(task -> {
                    // The cast needs ˆ to have produced a non-null Boolean; a null would throw
                    // while unboxing.
                    boolean success = (boolean) task.getResult();
                    ModelEventMessage eventMessage = new ModelEventMessage();
                    // The status event is built with ConfigSource and setConfigSource, while the
                    // delete event uses ConfigBuilder and setConfig.
                    ConfigSource configBuilder = new ConfigSource();
                    configBuilder.setConfig(ConfigData.BASE_TRANSLATE);
                    configBuilder.setEnabled(success);
                    eventMessage.setConfigSource(configBuilder.build());
                    ResultBuilder resultBuilder = EventConverter.convert(eventMessage);
                    tracker.log(resultBuilder, ModelEvent.REMOTE_MODEL_IS_DOWNLOADED);
                });
    }
}
