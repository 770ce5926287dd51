/*
 * Drives a TranslationResult through language normalization, optional detection, backend support
 * checks and remote translation, and every path ends by passing the mutated result to the caller's
 * callback. startTranslation is the entry point. An auto source goes through detectAndRoute, which
 * asks a session to detect the language and falls back to JniApi.getLineType. routeTranslation
 * handles the same-language case, then checks source and target support one after the other
 * through TranslationManager before translateRemote runs. The asynchronous steps chain through
 * nested callbacks, so the order is always source check, target check, translation.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.service.TranslationManager;

import app.session.TranslationServiceLocator;
import app.session.TranslationSession;

import app.translation.LanguageListProvider;
import app.translation.TranslationClient;
import app.translation.TranslationOptions.TranslationOptionsBuilder;
import app.translation.TranslationRequest;
import app.translation.TranslationRequest.TranslationRequestBuilder;
import app.translation.TranslationTask;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.strings.ResultCallback;

import codec.StringDecoder;

import app.util6.LanguageCode;
import app.util6.LanguageUtils;

import app.util2.TranslationModels.TranslationResult;

/**
 * 独立的语言路由器：负责根据用户选择或自动检测结果，选择合适的翻译实现。
 */
public final class TranslationLanguageResolver {

    /**
     * Decoded marker values: AUTO marks auto-detection, EMPTY is compared with the raw detection
     * output, DEFAULT absorbs any code starting with it, and NONE skips the backend check.
     */
    private static final String AUTO_LANGUAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String EMPTY_LANGUAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String DEFAULT_LANGUAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String NONE_LANGUAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /** 当前支持的语言集合 */
    private static final Set<String> SUPPORTED_LANGUAGES = Collections
            .unmodifiableSet(new HashSet<>(LanguageListProvider.getLanguages()));

    /**
     * Only static members exist; no instances are created.
     */
    private TranslationLanguageResolver() {
    }

    /**
     * 回调：通知语言检查的结果。
     */
    private interface BooleanCallback2 {
        /**
         * Receives the backend's yes or no for one language code.
         */
        void onChecked(boolean ok);
    }

    /**
     * Used when detection fails or yields no usable code.
     */
    private static TranslationResult applyUnsupportedError(TranslationResult result) {
        result.handled = true;
        result.message = JniApi.getAppContext()
                .getString(R.string.Xy);
        return result;
    }

    /**
     * The warning names both languages when both are unsupported, otherwise only the unsupported
     * one, and then appends a formatted paragraph built from decoded strings and R.string.Uy.
     */
    private static TranslationResult applyLanguageMismatch(TranslationResult result,
                                                           String fromCode,
                                                           String toCode,
                                                           boolean fromUnsupported,
                                                           boolean toUnsupported) {
        result.handled = true;
        Context context = JniApi.getAppContext();
        // Uses the result's original language field for the display name, and falls back to the
        // normalized code when that field is empty or auto, as it is after detection.
        String fromName = resolveLanguageName(result.fromLanguage, fromCode);
        String toName = resolveLanguageName(result.toLanguage, toCode);
        String warning;
        if (fromUnsupported && toUnsupported) {
            warning = context.getString(R.string.cz, fromName, toName);
        } else {
            warning = context.getString(R.string.dz, fromUnsupported ? fromName : toName);
        }
        String paragraph = String.format(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                context.getString(R.string.Uy));
        result.message = warning + paragraph;
        return result;
    }

    /**
     * Used when a support check or the remote translation reports an error.
     */
    private static TranslationResult applyNetworkError(TranslationResult result) {
        result.handled = true;
        result.message = JniApi.getAppContext()
                .getString(R.string.hz);
        return result;
    }

    /**
     * Used for a missing or auto target, or a missing or unlisted source.
     */
    private static TranslationResult applyGenericError(TranslationResult result) {
        result.handled = true;
        result.message = JniApi.getAppContext()
                .getString(R.string.fz);
        return result;
    }

    /**
     * 检查语言是否被翻译后端支持
     */
    private static void checkLanguageSupported(String languageCode,
                                               BooleanCallback2 callback2,
                                               TranslationResult result,
                                               ResultCallback<TranslationResult> finalCallback) {
        // A NONE code counts as supported with no request made. On a request error, the whole flow
        // ends with a network error through finalCallback and callback2 is never called.
        if (!isNoneLanguage(languageCode)) {
            TranslationRequest request = new TranslationRequestBuilder(languageCode).build();
            TranslationManager.getInstance().submit(request)
                    .onSuccess(callback2::onChecked)
                    .onError(e -> finalCallback.onResult(applyNetworkError(result)));
        } else {
            callback2.onChecked(true);
        }
    }

    /**
     * 按照外层 Activity 的路由逻辑执行翻译
     */
    private static void routeTranslation(TranslationResult result,
                                         @Nullable String from,
                                         String to,
                                         ResultCallback<TranslationResult> callback) {
        // Only the source is checked against SUPPORTED_LANGUAGES here; the target was already
        // normalized by startTranslation.
        if (TextUtils.isEmpty(from) || !SUPPORTED_LANGUAGES.contains(from)) {
            callback.onResult(applyGenericError(result));
            return;
        }
        // Identical codes skip the backend entirely and echo the source text as the translation.
        if (from.equals(to)) {
            result.message = result.sourceText;
            callback.onResult(result);
            return;
        }

        // The target check runs only after the source check returns, even when the source was
        // rejected, so the mismatch message can name both unsupported languages.
        checkLanguageSupported(from, sourceOk -> checkLanguageSupported(to, targetOk -> {
            boolean unsupportedFrom = !sourceOk;
            boolean unsupportedTo = !targetOk;
            if (sourceOk && targetOk) {
                translateRemote(result, from, to, callback);
            } else {
                callback.onResult(applyLanguageMismatch(result, from, to, unsupportedFrom, unsupportedTo));
            }
        }, result, callback), result, callback);
    }

    /**
     * 检测语言，再进入统一路由逻辑
     */
    private static void detectAndRoute(TranslationResult result,
                                       String to,
                                       ResultCallback<TranslationResult> callback) {
        // The session is closed in both outcomes before any further routing.
        final TranslationSession session = TranslationServiceLocator.getSession();
        session.detectLanguage(result.sourceText)
                .onSuccess(detected -> {
                    session.close();
                    String detectedLang = normalizeLanguageCode(detected);
                    // When detection gives nothing usable, the line type decides: 0 takes the
                    // normalized UI language, 1 takes DEFAULT, and 2 and 3 take decoded codes. Any
                    // other type keeps the earlier value.
                    if (EMPTY_LANGUAGE.equals(detected) || TextUtils.isEmpty(detectedLang)
                            || AUTO_LANGUAGE.equals(detectedLang)) {
                        int type = JniApi.getLineType(result.sourceText);
                        if (type == 0) {
                            detectedLang = normalizeLanguageCode(LanguageUtils.getCurrentLanguage().getCode());
                        } else if (type == 1) {
                            detectedLang = DEFAULT_LANGUAGE;
                        } else if (type == 2) {
                            detectedLang = StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                        } else if (type == 3) {
                            detectedLang = StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                        }
                    }

                    // A null from normalizing the UI language ends here with the unsupported
                    // error.
                    if (TextUtils.isEmpty(detectedLang)) {
                        callback.onResult(applyUnsupportedError(result));
                        return;
                    }

                    routeTranslation(result, detectedLang, to, callback);
                })
                .onError(e -> {
                    session.close();
                    callback.onResult(applyUnsupportedError(result));
                });
    }

    /**
     * Falls back to fallbackCode when code is empty or auto, and returns the raw fallbackCode when
     * LanguageUtils knows no name for the candidate.
     */
    @NonNull
    private static String resolveLanguageName(@Nullable String code, @NonNull String fallbackCode) {
        String candidate = TextUtils.isEmpty(code) ? fallbackCode : code;
        if (AUTO_LANGUAGE.equalsIgnoreCase(candidate)) {
            candidate = fallbackCode;
        }
        LanguageCode languageCode = LanguageUtils.findLanguageByCode(candidate);
        return languageCode != null ? languageCode.getName() : fallbackCode;
    }

    /**
     * 支持查询原文/目标的语言集合
     */
    public static Set<String> getSupportedLanguages() {
        // The set is built once when the class loads and wrapped as unmodifiable, so callers that
        // try to add or remove get UnsupportedOperationException.
        return SUPPORTED_LANGUAGES;
    }

    public static boolean isNoneLanguage(@Nullable String code) {
        // Calling equals on the constant keeps this null-safe; null gives false.
        return NONE_LANGUAGE.equals(code);
    }

    public static boolean isSupportedLanguage(@Nullable String code) {
        // Only checks that the code normalizes to something other than auto; no backend request is
        // made.
        String normalized = normalizeLanguageCode(code);
        return !TextUtils.isEmpty(normalized)
                && !AUTO_LANGUAGE.equals(normalized);
    }

    @Nullable
    public static String normalizeLanguageCode(@Nullable String code) {
        // Steps: underscores become hyphens; auto matches case-insensitively; a DEFAULT prefix
        // wins; an exact set member is kept; otherwise the part before the first hyphen is tried.
        // Example: "pt_BR" becomes "pt-BR", and if only "pt" is listed, "pt" is returned. Anything
        // else gives null.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        String normalized = code.replace('_', '-');
        if (AUTO_LANGUAGE.equalsIgnoreCase(normalized)) {
            return AUTO_LANGUAGE;
        }
        if (normalized.startsWith(DEFAULT_LANGUAGE)) {
            return DEFAULT_LANGUAGE;
        }
        if (SUPPORTED_LANGUAGES.contains(normalized)) {
            return normalized;
        }
        int index = normalized.indexOf('-');
        if (index > 0) {
            String prefix = normalized.substring(0, index);
            if (prefix.startsWith(DEFAULT_LANGUAGE)) {
                return DEFAULT_LANGUAGE;
            }
            if (SUPPORTED_LANGUAGES.contains(prefix)) {
                return prefix;
            }
        }
        return null;
    }

    /**
     * 调用远端翻译
     */
    private static void translateRemote(TranslationResult result,
                                        String fromLang,
                                        String toLang,
                                        ResultCallback<TranslationResult> callback) {
        // The task is closed on success and on error, and on success the translated text becomes
        // the message.
        app.translation.TranslationOptions options = new TranslationOptionsBuilder()
                .from(fromLang)
                .to(toLang)
                .build();
        final TranslationTask task = TranslationClient.create(options);
        task.translate(result.sourceText)
                .onSuccess(text -> {
                    task.close();
                    result.message = text;
                    callback.onResult(result);
                })
                .onError(e -> {
                    task.close();
                    callback.onResult(applyNetworkError(result));
                });
    }

    // 对外公开入口
    public static void startTranslation(TranslationResult result,
                                        ResultCallback<TranslationResult> callback) {
        // The status and title are set before any check, so even early returns carry them.
        result.status = 2;
        result.title = JniApi.getAppContext().getString(R.string.Ry);

        if (TextUtils.isEmpty(result.sourceText)) {
            result.message = "";
            callback.onResult(result);
            return;
        }

        // An unknown or auto target cannot be translated to and ends with the generic error.
        String targetLang = normalizeLanguageCode(result.toLanguage);
        if (TextUtils.isEmpty(targetLang) || AUTO_LANGUAGE.equals(targetLang)) {
            callback.onResult(applyGenericError(result));
            return;
        }

        // An unparseable source normalizes to null, and routeTranslation then reports the generic
        // error.
        String fromLang = normalizeLanguageCode(result.fromLanguage);
        if (AUTO_LANGUAGE.equals(fromLang)) {
            detectAndRoute(result, targetLang, callback);
        } else {
            routeTranslation(result, fromLang, targetLang, callback);
        }
    }
}
