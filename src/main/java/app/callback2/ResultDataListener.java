/*
 * Receives a result either as a raw intent or as a non-null list of result items.
 */
package app.callback2;

import android.content.Intent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import result.ResultItem;

public interface ResultDataListener {

    void onIntentResult(@NotNull Intent intent);

    void onDataListReceived(@NotNull List<? extends ResultItem> resultData);
}
