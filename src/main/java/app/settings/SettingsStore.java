package app.settings;

import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares a store of string settings: read all of them as a map, read a map chosen by an int and
 * a string, or store one nullable string.
 */
public interface SettingsStore {
    @NonNull
    HashMap<String, String> getSettingMap();

    @NonNull
    HashMap<String, String> getSettingMapFor(int i, @NonNull String str);

    void putSetting(@Nullable String str);
}
