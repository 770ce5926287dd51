package app.telemetry;

import java.io.UnsupportedEncodingException;

public final class LogEventBuilder implements LogEventBuilderApi {
   private final EnvelopeBuilder logSource;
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
      this.event.setVerified(1 == (format ^ 1));
      this.event.setEnabled(Boolean.FALSE);
      this.logSource.setHeader(this.event.build());

      try {
         ProfilingConfig.getInstance();
         // Format 0 is JSON, anything else is the binary proto encoding.
         if (format == 0) {
            LogEnvelope envelope = this.logSource.build();
            return new uf49.OooO().ˉ(LogEncoderConfig.CONFIG).ˊ(true).ˈ().ʼ(envelope).getBytes("utf-8");
         }
         LogEnvelope envelope = this.logSource.build();
         ByteArrayEncoder encoder = new ByteArrayEncoder();
         LogEncoderConfig.CONFIG.ʻ(encoder);
         return encoder.build().encode(envelope);
      } catch (UnsupportedEncodingException e) {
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
      return header != null && !StringUtil.isNullOrEmpty(header.getSourceName()) ? com.google.android.gms.common.internal.Preconditions.checkNotNull(header.getSourceName()) : "NA";
   }
}
