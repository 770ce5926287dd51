package app.callback2;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Listener of a fragment's request results; FragmentResultUtils holds its default bodies.
 */
public interface FragmentResultListener {

    void handleResult(int requestCode, @NotNull Intent intent);

    void handleCancel(int requestCode);
}
