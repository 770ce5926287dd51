/*
 * Sends encoded telemetry events through the Android data transport runtime to the CCT
 * destination. The constructor initializes the runtime, takes a transport factory for the CCT
 * backend, and wraps a JSON provider and a proto provider in Lazy so that each transport is built
 * on first use. log picks the transport from the options' event type, which also serves as the
 * encode format: 0 goes to JSON and any other value goes to proto. encodeEvent turns the builder's
 * bytes into a data Event.
 */
package app.telemetry;

import app.logging.LoggingOptions;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;

public final class CctLogger implements LogTransport {
   private final LoggingOptions options;
   private final com.google.firebase.inject.Provider protoTransport;
   @androidx.annotation.Nullable
   private com.google.firebase.inject.Provider jsonTransport;

   public CctLogger(Context context, LoggingOptions options) {
      this.options = options;
      CCTDestination backend = CCTDestination.INSTANCE;
      // The runtime must be initialized before getInstance is called, because the factory below is
      // taken from that instance.
      TransportRuntime.initialize(context);
      TransportFactory factory = TransportRuntime.getInstance().newFactory(backend);
      // The JSON provider is set only when the backend lists json as a supported encoding;
      // otherwise jsonTransport stays null and log drops format-0 events.
      if (backend.getSupportedEncodings().contains(Encoding.of("json"))) {
         this.jsonTransport = new Lazy<>(new JsonTransportProvider(factory));
      }

      this.protoTransport = new Lazy<>(new ProtoTransportProvider(factory));
   }

   @u620.o00O00O
   static Event encodeEvent(LoggingOptions options, LogEventBuilderApi event) {
      // The event type is passed as the encode format, so type 0 yields UTF-8 JSON bytes and any
      // other value yields proto bytes, which matches the transport log chose.
      byte[] bytes = event.encode(options.getFirelogEventType(), false);
      return Event.ofData(bytes);
   }

   @Override
   public final void log(LogEventBuilderApi event) {
      // Format 0 goes through the JSON transport, which may be unavailable.
      if (this.options.getFirelogEventType() == 0) {
         com.google.firebase.inject.Provider transport = this.jsonTransport;
         if (transport != null) {
            ((Transport)transport.get()).send(encodeEvent(this.options, event));
         }
      } else {
         ((Transport)this.protoTransport.get()).send(encodeEvent(this.options, event));
      }
   }
}
