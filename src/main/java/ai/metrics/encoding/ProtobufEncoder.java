/*
 * Encodes a value into a byte array. Each encode call builds a new context over a fresh in-memory
 * stream, so calls share only the encoder maps and the fallback. The top-level value must have a
 * registered ObjectEncoder.
 */
package ai.metrics.encoding;

import androidx.annotation.NonNull;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ProtobufEncoder {
  private final Map encoders;
  private final Map valueEncoders;
  private final com.google.firebase.encoders.ObjectEncoder fallbackEncoder;

  ProtobufEncoder(
      Map encoders, Map valueEncoders, com.google.firebase.encoders.ObjectEncoder fallbackEncoder) {
    this.encoders = encoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  @NonNull
  public final byte[] encode(@NonNull Object value) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ProtobufDataEncoderContext ctx =
        new ProtobufDataEncoderContext(out, encoders, valueEncoders, fallbackEncoder);
    try {
      // An IOException is swallowed, and the bytes written up to that point are returned.
      ctx.encodeObject(value);
    } catch (IOException iOException) {
    }
    byte[] byteArray = out.toByteArray();
    return byteArray;
  }
}
