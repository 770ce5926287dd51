/*
 * Rejects world-readable shared preferences: failWorldReadable throws IllegalStateException every
 * time, without reading its context, editor or preference name.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import keep.KeepAnnotation;

@KeepAnnotation
public class WorldReadablePrefs {

    private WorldReadablePrefs() {
    }

    @Deprecated
    @KeepAnnotation
    public static void failWorldReadable(
            @NonNull Context context,
            @NonNull SharedPreferences.Editor editor,
            @NonNull String prefsName
    ) {
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
    }
}
