package sysprops;

import java.lang.reflect.Method;

/**
 * Reads the device's system properties (the platform's android.os.SystemProperties, which apps reach only
 * by reflection); an unknown key or an unreadable property gives "".
 */
public final class DeviceProperties {

    private static final DeviceProperties INSTANCE = new DeviceProperties();

    private DeviceProperties() {
    }

    public static DeviceProperties getInstance() {
        return INSTANCE;
    }

    public String get(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
