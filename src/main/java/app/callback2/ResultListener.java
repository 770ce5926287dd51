/*
 * Callback contract for single-item results keyed by request code, plus cancellation and the raw
 * result intent.
 */
package app.callback2;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

import result.ResultItem;

public interface ResultListener {

    void onResult(int requestCode, @NotNull ResultItem resultItem);

    void onCancel(int requestCode);

    void onActivityResult(int requestCode, @NotNull Intent intent);
}
