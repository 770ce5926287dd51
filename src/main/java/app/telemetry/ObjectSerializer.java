/*
 * Serializes an object to bytes by handing it, with the class and field maps and encoder held
 * since construction, to a new StreamWriter over an in-memory buffer.
 */
package app.telemetry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import androidx.annotation.NonNull;

public final class ObjectSerializer {
    private final Map classIds;
    private final Map fieldIds;
    private final com.google.firebase.encoders.ValueEncoder options;

    ObjectSerializer(Map classIdMap, Map fieldIdMap, com.google.firebase.encoders.ValueEncoder defaultEncoder) {
        classIds = classIdMap;
        fieldIds = fieldIdMap;
        options = defaultEncoder;
    }

    @NonNull
    public final byte[] toBytes(@NonNull Object obj) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            new StreamWriter(stream, classIds, fieldIds, options).write(obj);
        } catch (IOException e) {
            // writing to an in-memory stream is not expected to fail
        }
        // After a caught IOException, whatever was written before it is still returned.
        return stream.toByteArray();
    }
}
