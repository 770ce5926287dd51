/*
 * Sets an extra layout flag on a window through a class reached by reflection. apply first calls
 * isSupported, which loads a class by name with the window's class loader and invokes one of its
 * no-argument methods; the Boolean result decides support. Only then does applyExtraFlag wrap the
 * window's LayoutParams in an instance of a named class and call an int method on that instance
 * with extraFlag. Every reflective failure is caught in both methods, so an unsupported device
 * leaves the window untouched.
 */
package app.window.compat;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.RequiresApi;

import compat.BaseWindowCompat;

import app.strings.StringDecryptorHolder;

public class FlagReflectionWindowCompat extends BaseWindowCompat {
    private static final String tag = "";

    /**
     * The extra layout flag.
     */
    public static final int extraFlag = 0x00010000;

    /**
     * Returns at once for a null window, so callers may pass getWindow() without checking it.
     */
    public static void applyExtraFlag(Window win) {
        if (win == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        try {
            Class layoutParamsExCls = Class
                    .forName(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // getConstructor needs a public constructor taking exactly WindowManager.LayoutParams;
            // if there is none, NoSuchMethodException is caught below.
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(layoutParams);
            Method method = layoutParamsExCls
                    .getMethod(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), int.class);
            // extraFlag is 0x00010000, a single bit (65536).
            method.invoke(layoutParamsExObj, extraFlag);
        } catch (ClassNotFoundException e) {
            // Each catch branch only calls decrypt and discards the results, so the method returns
            // normally whatever failed.
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        } catch (NoSuchMethodException e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        } catch (IllegalAccessException e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        } catch (InstantiationException e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        } catch (InvocationTargetException e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isSupported(Window window) {
        try {
            ClassLoader classLoader = window.getContext().getClassLoader();
            Class clz = classLoader.loadClass(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // getMethod with no parameter types matches only a public method that takes no
            // arguments.
            Method method = clz.getMethod(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // The Class object is the receiver, which reflection ignores only for a static method.
            Object result = method.invoke(clz);
            return (Boolean) result;
        } catch (ClassNotFoundException e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        } catch (NoSuchMethodException e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        } catch (Throwable e) {

        }
        // Reached after any caught exception or error, including the NullPointerException a null
        // window raises inside the try.
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void apply(Activity activity) {
        super.apply(activity);
        // isSupported is evaluated on every apply, so the class loading and reflective call repeat
        // each time.
        if (isSupported(activity.getWindow())) {
            applyExtraFlag(activity.getWindow());
        }
    }
}
