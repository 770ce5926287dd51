/*
 * Decides support by comparing one device property, read through DeviceProperties, with an
 * expected string. On API 26 and above, when supported, apply looks up a public Window method by
 * name that takes an int, makes it accessible if needed, and invokes it on the activity's window
 * with 1792. Any exception is printed, and the window is left as it was.
 */
package app.window.compat;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import java.lang.reflect.Method;

import compat.BaseWindowCompat;

import app.strings.StringDecryptorHolder;

import sysprops.DeviceProperties;

public class OemWindowCompat extends BaseWindowCompat {
    private static final String tag = "";

    @Override
    public boolean isSupported(Window window) {
        // The expected string is the receiver of equals, so a missing or null property value
        // yields false rather than throwing.
        return StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}).equals(DeviceProperties.getInstance().get(
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{})));
    }

    @Override
    public void apply(Activity activity) {
        super.apply(activity);
        // Both the version gate and isSupported must pass before any reflection runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isSupported(activity.getWindow())) {
                try {
                    byte arrayOfByte1[] = {};
                    // getMethod finds only public methods, including inherited ones, so a missing
                    // name throws NoSuchMethodException, which the catch below prints.
                    Method method = Window.class.getMethod(StringDecryptorHolder.decrypt(arrayOfByte1, new byte[]{}),
                            int.class);
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    method.invoke(activity.getWindow(), 1792);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
