/*
 * Decides support by reflection. It loads a class by name through the window's class loader, then
 * calls one of its methods that takes an int, passing 32 and reading the Boolean result. A null
 * window or any failure on the way gives false. apply adds nothing to the base behavior.
 */
package app.window.compat;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Method;

import compat.BaseWindowCompat;

import app.strings.StringDecryptorHolder;

public class ClassLoaderWindowCompat extends BaseWindowCompat {
    private static final String tag = "";
    private Class targetClass;
    private Method targetMethod;

    @Override
    public boolean isSupported(Window window) {
        try {
            if (window == null) {
                return false;
            }
            ClassLoader classLoader = window.getContext().getClassLoader();
            targetClass = classLoader.loadClass(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            targetMethod = targetClass.getMethod(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    int.class);
            // The Class object is passed as the receiver, which reflection ignores only when the
            // target method is static.
            Object result = targetMethod.invoke(targetClass, 32);

            // A null or non-Boolean result makes this unboxing or cast throw, and the catch below
            // turns that into false.
            return (Boolean) result;
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public void apply(Activity activity) {
        super.apply(activity);
    }
}
