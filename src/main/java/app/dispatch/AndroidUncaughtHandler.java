/*
 * Acts as a coroutine exception handler that forwards exceptions to the platform's
 * uncaught-exception pre-handler on a narrow range of Android versions. The pre-handler getter is
 * found by reflection on Thread once and then remembered in _preHandler. If the getter is missing,
 * or its result is not a handler, handleException returns without forwarding.
 */
package app.dispatch;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AndroidUncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    
    @Nullable
    private volatile Object _preHandler = this;
    
    @Override
    public void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        Object invoke;
        // Only API 26 and 27 forward to the platform's pre-handler
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return;
        }
        Method findPreHandler = findPreHandler();
        if (findPreHandler != null) {
            try {
                // The getter is static, so the receiver is null. A reflective failure is rethrown
                // as IllegalStateException.
                invoke = findPreHandler.invoke((Object) null, new Object[0]);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else {
            invoke = null;
        }
        // Any result that is not an UncaughtExceptionHandler, including null, means nothing is
        // forwarded.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    private final Method findPreHandler() {
        Object obj2 = this._preHandler;
        if (obj2 != this) {
            return (Method) obj2;
        }
        Method method = null;
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class[]) null);
            // A getter that is not public, or not static, is rejected, because invoke is called
            // with a null receiver.
            if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                declaredMethod = null;
            }
            method = declaredMethod;
        } catch (Throwable unused) {
        }
        this._preHandler = method;
        return method;
    }

    public AndroidUncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
    }
}
