/*
 * Provides the coroutine main dispatcher for Android by wrapping a handler on the main looper in a
 * HandlerContext. The coroutines library calls createDispatcher on the chosen factory. hintOnError
 * supplies the text shown when creation fails, and getLoadPriority ranks this factory against any
 * others.
 */
package app.dispatch;

import android.os.Looper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidDispatcherFactory implements MainDispatcherFactory {

    @Override
    @NotNull
    public MainCoroutineDispatcher createDispatcher(@NotNull List<? extends MainDispatcherFactory> allFactories) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        // asHandler is given true to request an asynchronous handler, and the null name leaves the
        // HandlerContext unnamed.
        return new HandlerContext(HandlerDispatcherKt.asHandler(mainLooper, true), null);
    }

    @Override
    @NotNull
    public String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @Override
    public int getLoadPriority() {
        return 1073741823;
    }
}
