package parcel;

import android.os.Parcel;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Carries the fields of an entity through a Parcel, for the Parcelable wrappers of the topic entities (X$$Parcelable,
 * a subclass of X): the fields of X go as one JSON text.
 */
public final class ParcelHelper {

    private static final Gson GSON = new Gson();

    private ParcelHelper() {
    }

    /** Copies every instance field of from's class and its superclasses into to, an instance of a subclass. */
    public static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Writes the fields that the wrapper's entity class declares. */
    public static void writeToParcel(Object wrapper, Parcel dest) {
        dest.writeString(GSON.toJson(wrapper, wrapper.getClass().getSuperclass()));
    }

    /** Reads what writeToParcel wrote into the wrapper. */
    public static void readFromParcel(Object wrapper, Parcel in) {
        copyFields(GSON.fromJson(in.readString(), wrapper.getClass().getSuperclass()), wrapper);
    }
}
