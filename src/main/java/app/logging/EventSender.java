/*
 * Sends logging events through the datatransport runtime to the CCT destination. The constructor
 * sets up the runtime and a factory, then wraps JSON and proto transport suppliers in Lazy
 * providers, so each transport is built on first use. onResult is the ResultCallback hook: it
 * chooses a transport from the options' Firelog event type and hands it an event built by
 * toTransportEvent.
 */
package app.logging;

import android.content.Context;

import annotation.Nullable2;
import androidx.annotation.VisibleForTesting;

import com.google.android.datatransport.cct.CCTDestination;

import com.google.firebase.inject.Provider;
import com.google.firebase.components.Lazy;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;

public final class EventSender implements ResultCallback {

    private final LoggingOptions options;
    @Nullable2
    private Provider jsonTransport;
    private final Provider protoTransport;

    public EventSender(Context context, LoggingOptions options) {
        this.options = options;
        CCTDestination transportEncoding =
                CCTDestination.INSTANCE;
        // This has to run before TransportRuntime.getInstance on the next statement.
        TransportRuntime.initialize(context);
        TransportFactory transportFactory = TransportRuntime.getInstance()
                .newFactory(transportEncoding);
        // If the destination does not list JSON among its encodings, jsonTransport stays null.
        if (transportEncoding.getSupportedEncodings().contains(Encoding.of("json"))) {
            jsonTransport = new Lazy<>(new JsonTransportSupplier(transportFactory));
        }
        protoTransport = new Lazy<>(new ProtoTransportSupplier(transportFactory));
    }

    @Override
    public final void onResult(EventWriter eventWriter) {
        // Type 0 goes to the JSON transport and any other value goes to the proto transport.
        if (options.getFirelogEventType() == 0) {
            // When there is no JSON transport, a type-0 event is dropped without an error.
            if (jsonTransport != null) {
                ((Transport) jsonTransport.get())
                        .send(toTransportEvent(options, eventWriter));
            }
        } else {
            ((Transport) protoTransport.get())
                    .send(toTransportEvent(options, eventWriter));
        }
    }

    @VisibleForTesting
    static Event toTransportEvent(LoggingOptions options, EventWriter
            eventWriter) {
        int protoObjectType = options.getFirelogEventType();
        // A non-zero event code gives a data event and zero gives a telemetry event. Both paths
        // encode with the same type and flag.
        if (eventWriter.getEventCode() != 0) {
            return Event.ofData(eventWriter.toBytes(protoObjectType, false));
        } else {
            return Event.ofTelemetry(eventWriter.toBytes(protoObjectType, false));
        }
    }
}
