/*
 * Callback contract for results that carry several items, keyed by request code: a full list that
 * may be null, partial lists, cancellation, and the raw result intent.
 */
package app.callback2;

import android.content.Intent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import result.ResultItem;

public interface MultiResultListener {

    void onResultList(int requestCode, @Nullable List<? extends ResultItem> resultList);

    void onPartialResults(int requestCode, @NotNull List<? extends ResultItem> partialResults);

    void onCancel(int requestCode);

    void onActivityResult(int requestCode, @NotNull Intent intent);
}
