/*
 * Reads a Parcelable class's static CREATOR field by reflection and returns it as a Creator. A
 * missing field throws NoSuchFieldException, and a value that is not a Creator throws
 * IllegalArgumentException.
 */
package app.parcel;

import android.os.Parcelable;

import kotlin.jvm.internal.Reflection;

public final class ParcelCreatorHelper {

    public static final <T extends android.os.Parcelable> Parcelable.Creator<T> getCreator(Class<T> clazz) throws NoSuchFieldException, IllegalAccessException {
        Object creator = clazz.getDeclaredField("CREATOR").get(null);
        if (creator instanceof Parcelable.Creator) {
            return (Parcelable.Creator) creator;
        }
        throw new IllegalArgumentException("Could not access CREATOR field in class " + Reflection.getOrCreateKotlinClass(clazz).getSimpleName());
    }
}
