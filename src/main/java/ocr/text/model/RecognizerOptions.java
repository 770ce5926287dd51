/*
 * Declares the settings a text recognizer is built from: an enabled switch, a thread count, an
 * optional executor, integer flags and several descriptive strings. The constants 1 through 8 sit
 * beside getFlags, which carries the CLASS-retained OptionFlag annotation. KeepAnnotation marks
 * the last three constants and every method.
 */
package ocr.text.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Executor;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import keep.KeepAnnotation;

public interface RecognizerOptions {

    int OPTION_FLAG_ONE = 1;
    int OPTION_FLAG_TWO = 2;
    int OPTION_FLAG_THREE = 3;
    int OPTION_FLAG_FOUR = 4;
    int OPTION_FLAG_FIVE = 5;
    @KeepAnnotation
    int OPTION_FLAG_SIX = 6;
    @KeepAnnotation
    int OPTION_FLAG_SEVEN = 7;
    @KeepAnnotation
    int OPTION_FLAG_EIGHT = 8;

    @KeepAnnotation
    boolean isEnabled();

    @KeepAnnotation
    int getThreadCount();

    /**
     * May return null, so callers need their own fallback when no executor is set.
     */
    @Nullable2
    @KeepAnnotation
    Executor getExecutor();

    @OptionFlag
    @KeepAnnotation
    int getFlags();

    @NonNull
    @KeepAnnotation
    String getModelName();

    @NonNull
    @KeepAnnotation
    String getVersion();

    @NonNull
    @KeepAnnotation
    String getTag();

    @NonNull
    @KeepAnnotation
    String getDescription();

    @NonNull
    @KeepAnnotation
    String getLanguage();

    /**
     * CLASS retention keeps the annotation in the class files but not at run time, so it cannot be
     * read by reflection.
     */
    @Retention(RetentionPolicy.CLASS)
    @interface OptionFlag {
    }
}
