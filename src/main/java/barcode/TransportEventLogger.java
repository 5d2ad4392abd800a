package barcode;

import android.content.Context;

import destinations.TransportDestination;
import lazy.Lazy;
import providers.JsonTransportFactory;
import providers.ProtoTransportFactory;
import runtime.TransportRuntime;
import http.status.StatusLine;
import transport.EncodedEvent;
import transport.EncodingName;
import transport.Event;
import transport.Priority;
import transport.Transport;
import transport.TransportFactory;

/**
 * Sends StatusLine events through either a JSON transport or a default transport, chosen by the
 * config's type.
 */
public final class TransportEventLogger implements EventSender {
    public final EventConfig config;
    public Lazy jsonSender;
    public final Lazy defaultSender;

    public TransportEventLogger(Context context, EventConfig config) {
        TransportDestination destination;
        this.config = config;
        destination = TransportDestination.DEFAULT;
        // The runtime must be initialised before getInstance can supply the factory.
        TransportRuntime.initialize(context);
        final TransportFactory transportFactory = TransportRuntime.getInstance().newFactory(destination);
        // jsonSender stays null unless the destination lists the "json" encoding.
        if (TransportDestination.SUPPORTED_ENCODINGS.contains(new EncodingName("json"))) {
            this.jsonSender = new Lazy<>(new JsonTransportFactory(transportFactory, 1));
        }
        this.defaultSender = new Lazy<>(new ProtoTransportFactory(transportFactory, 1));
    }

    public static Event buildEvent(EventConfig eventConfig, StatusLine statusLine) {
        int eventType = eventConfig.getType();
        // A non-zero status code gets an EncodedEvent at default priority, and zero takes the
        // Event.d path. Both use the same log bytes.
        if (statusLine.code != 0) {
            return new EncodedEvent<>(statusLine.toLogBytes(eventType), Priority.DEFAULT);
        }
        return Event.d(statusLine.toLogBytes(eventType));
    }

    @Override
    public final void logEvent(StatusLine statusLine) {
        // Type 0 goes only to the JSON sender. When that sender is null the event is dropped, with
        // no fallback.
        if (this.config.getType() == 0) {
            Lazy lazy = this.jsonSender;
            if (lazy != null) {
                ((Transport) lazy.get()).send(buildEvent(this.config, statusLine));
            }
            return;
        }
        ((Transport) this.defaultSender.get()).send(buildEvent(this.config, statusLine));
    }
}
