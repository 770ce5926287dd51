/*
 * Assembles an envelope for one logging event and encodes it as JSON or protobuf. Callers set the
 * body with withMetadata and the header details with withEvent before they call encode. encode
 * writes the built details into the envelope header and then serializes the envelope with encoders
 * configured by EncodingRegistrar. describeSource reads the header's source name back out of the
 * envelope.
 */
package app.telemetry;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.io.UnsupportedEncodingException;

public final class LogEventBuilder implements LogEventBuilderApi {
   private final EnvelopeBuilder logSource;
   /**
    * Defaults to an empty details builder, so encode still works when withEvent was never called.
    */
   private LogEventBuilder2 event = new LogEventBuilder2();

   private LogEventBuilder(EnvelopeBuilder logSource, int ignored) {
      this.logSource = logSource;
      ProfilingConfig.getInstance();
   }

   public static LogEventBuilderApi create(EnvelopeBuilder logSource) {
      return new LogEventBuilder(logSource, 0);
   }

   @Override
   public final LogEventBuilderApi withEvent(LogEventBuilder2 event) {
      this.event = event;
      return this;
   }

   @Override
   public final byte[] encode(int format, boolean flag) {
      // format ^ 1 equals 1 only when format is 0. For example, format 0 gives 0^1 = 1, which is
      // true; format 1 gives 0 and format 2 gives 3, both false. So the flag is set only for JSON
      // output.
      this.event.setVerified(1 == (format ^ 1));
      this.event.setEnabled(Boolean.FALSE);
      // The header is rebuilt from the current details on every encode call, so details set
      // through withEvent after an earlier encode still reach the next encoding.
      this.logSource.setHeader(this.event.build());

      try {
         ProfilingConfig.getInstance();
         // Format 0 is JSON, anything else is the binary proto encoding.
         if (format == 0) {
            Envelope envelope = this.logSource.build();
            return new JsonDataEncoderBuilder().configureWith(EncodingRegistrar.INSTANCE).ignoreNullValues(true).build().encode(envelope).getBytes("utf-8");
         }
         Envelope envelope = this.logSource.build();
         ProtobufEncoder.Builder encoder = ProtobufEncoder.builder();
         EncodingRegistrar.INSTANCE.configure(encoder);
         return encoder.build().encode(envelope);
      } catch (UnsupportedEncodingException e) {
         // getBytes with a charset name declares a checked exception, so it is rethrown here as an
         // unchecked one.
         throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
      }
   }

   @Override
   public final LogEventBuilderApi withMetadata(EventType eventType) {
      this.logSource.setBody(eventType);
      return this;
   }

   @Override
   public final String describeSource() {
      LogEvent header = this.logSource.build().getHeader();
      // Returns "NA" when the header is missing or its source name is null or empty.
      return header != null && !StringChecks.isNullOrEmpty(header.getSourceName()) ? com.google.android.gms.common.internal.Preconditions.checkNotNull(header.getSourceName()) : "NA";
   }
}
