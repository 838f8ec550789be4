/*
 * Sends encoded log objects through one of two transports chosen by the client's log encoding: 0
 * selects the JSON transport, any other value the proto transport. The constructor always creates
 * the proto transport and the JSON one only when TransportRegistry lists a "json" encoding. zza
 * serializes the object with zze and wraps the bytes in a TransportEvent before sending.
 */
package app.encoding2;

import android.content.Context;

import backend.TransportRegistry;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.mlkit_vision_barcode.K8_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqs;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqt;
import telemetry.Priority;
import telemetry.TransportEncoding;
import telemetry.TransportEvent;
import telemetry.TransportEventFactory;

public final class TransportLogger implements zzqt {
    public final ClientSettings settings;
    /**
     * Stays null when the registry lacks "json"; zza then drops every event whose log encoding is
     * 0.
     */
    public com.google.firebase.components.n_2 jsonTransport;
    public final com.google.firebase.components.n_2 protoTransport;

    public TransportLogger(Context context, ClientSettings settings) {
        this.settings = settings;

        TransportRegistry registry = TransportRegistry.instance;
        com.google.android.datatransport.runtime.s_2.b(context);
        com.google.android.datatransport.runtime.q_2 factory = com.google.android.datatransport.runtime.s_2.a().c(registry);

        // Checked once here, so support the registry gains later is not picked up by this
        // instance.
        if (TransportRegistry.supportedEncodings.contains(new TransportEncoding("json"))) {
            K8_2 task = new K8_2(factory, 8);
            this.jsonTransport = new com.google.firebase.components.n_2(task);
        }
        K8_2 protoTask = new K8_2(factory, 9);
        com.google.firebase.components.n_2 transport = new com.google.firebase.components.n_2(protoTask);
        this.protoTransport = transport;
    }

    @Override
    public final void zza(zzqs object) {

        TransportEvent event;
        Transport t;
        com.google.firebase.components.n_2 provider;
        int enc;
        ClientSettings settings = this.settings;

        // Encoding 0 never falls back to the proto transport: with no JSON transport the event is
        // silently dropped.
        if (settings.getLogEncoding() == 0) {
            provider = this.jsonTransport;
            if (provider != null) {
                t = (Transport) provider.get();
                enc = settings.getLogEncoding();
                // A nonzero zza() builds the TransportEvent directly with DEFAULT priority and a
                // null third argument; zero goes through TransportEventFactory.createEvent
                // instead.
                if (object.zza() != 0) {
                    Priority priority = Priority.DEFAULT;
                    byte[] data = object.zze(enc, false);
                    event = new TransportEvent(data, priority, null);
                } else {
                    event = TransportEventFactory.createEvent(object.zze(enc, false));
                }
                t.send(event);
                return;
            }
            return;
        }
        provider = this.protoTransport;
        // provider.get() is called on every send and its result cast to Transport.
        t = (Transport) provider.get();
        enc = settings.getLogEncoding();
        if (object.zza() != 0) {
            Priority priority = Priority.DEFAULT;
            byte[] data = object.zze(enc, false);
            event = new TransportEvent(data, priority, null);
        } else {
            event = TransportEventFactory.createEvent(object.zze(enc, false));
        }
        t.send(event);
        return;
    }
}
