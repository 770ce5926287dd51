package app.telemetry;

import app.logging.LoggingOptions;

import android.content.Context;

public final class CctLogger implements LogTransport {
   private final LoggingOptions options;
   private final u1053.OooO0O0 protoTransport;
   @u620.o0000OO0
   private u1053.OooO0O0 jsonTransport;

   public CctLogger(Context context, LoggingOptions options) {
      this.options = options;
      com.google.android.datatransport.cct.OooO00o backend = com.google.android.datatransport.cct.OooO00o.ˋ;
      u68a.oo000o.ˆ(context);
      transport.OooOOO factory = u68a.oo000o.ʽ().ˉ(backend);
      if (backend.ʻ().contains(transport.OooO0OO.ʼ("json"))) {
         this.jsonTransport = new u1f9.oo0o0Oo<>(new JsonTransportProvider(factory));
      }

      this.protoTransport = new u1f9.oo0o0Oo<>(new ProtoTransportProvider(factory));
   }

   @u620.o00O00O
   static transport.OooO0o encodeEvent(LoggingOptions options, LogEventBuilderApi event) {
      byte[] bytes = event.encode(options.getFirelogEventType(), false);
      return transport.OooO0o.ˈ(bytes);
   }

   @Override
   public final void log(LogEventBuilderApi event) {
      // Format 0 goes through the JSON transport, which may be unavailable.
      if (this.options.getFirelogEventType() == 0) {
         u1053.OooO0O0 transport = this.jsonTransport;
         if (transport != null) {
            ((transport.OooOOO0)transport.get()).ʻ(encodeEvent(this.options, event));
         }
      } else {
         ((transport.OooOOO0)this.protoTransport.get()).ʻ(encodeEvent(this.options, event));
      }
   }
}
