/*
 * Sends status lines as datatransport events to the CCT destination. The constructor initializes
 * the transport runtime, makes a factory for that destination, and wraps two transport factories
 * in Lazy holders: a JSON one, only if the destination lists json among its encodings, and a
 * default one. logEvent picks the holder from the configured type, and buildEvent turns each
 * status line into the event that gets sent.
 */
package barcode;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;

import providers.JsonTransportFactory;
import providers.ProtoTransportFactory;
import http.status.StatusLine;

public final class TransportEventLogger implements EventSender {
    public final EventConfig config;
    /**
     * Null when the destination does not list json among its encodings; logEvent checks for that
     * before use.
     */
    public Lazy jsonSender;
    public final Lazy defaultSender;

    public TransportEventLogger(Context context, EventConfig config) {
        CCTDestination destination;
        this.config = config;
        destination = CCTDestination.INSTANCE;
        // The runtime must be initialized before getInstance is called, so this line comes before
        // the factory is created.
        TransportRuntime.initialize(context);
        final TransportFactory transportFactory = TransportRuntime.getInstance().newFactory(destination);
        if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
            this.jsonSender = new Lazy<>(new JsonTransportFactory(transportFactory, 1));
        }
        this.defaultSender = new Lazy<>(new ProtoTransportFactory(transportFactory, 1));
    }

    public static Event buildEvent(EventConfig eventConfig, StatusLine statusLine) {
        int eventType = eventConfig.getType();
        // A non-zero status code gets a data event at default priority, and zero a telemetry
        // event. Both use the same log bytes.
        if (statusLine.code != 0) {
            return Event.ofData(statusLine.toLogBytes(eventType));
        }
        return Event.ofTelemetry(statusLine.toLogBytes(eventType));
    }

    @Override
    public final void logEvent(StatusLine statusLine) {
        // Type 0 goes to the JSON transport and sends nothing if that transport was never set up.
        // Every other type uses the default transport.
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
