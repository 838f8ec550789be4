/*
 * Encodes a MetricsEvent by writing four values, durationMs, errorCode, options and pageCount, to
 * the given ObjectEncoderContext under field descriptors built once at class load. Each descriptor
 * pairs a field name with a map from zzav.class to a tag, 1 through 4 in write order, passed
 * through p0_2.r. The private constructor leaves INSTANCE as the only encoder instance.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class ScanMetricsEncoder implements ObjectEncoder {
    public static final ScanMetricsEncoder INSTANCE = new ScanMetricsEncoder();
    /**
     * Public so other code can refer to the same field definitions; each is assigned exactly once,
     * in the static block below.
     */
    public static final com.google.firebase.encoders.FieldDescriptor durationDescriptor;
    public static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor;
    public static final com.google.firebase.encoders.FieldDescriptor optionsDescriptor;
    public static final com.google.firebase.encoders.FieldDescriptor pageCountDescriptor;

    static {
        // Each descriptor gets its own fresh builder, so a tag number changed here affects only
        // that one field.
        ProtobufTagBuilder durationTag = new ProtobufTagBuilder();
        durationTag.tag = 1;
        HashMap durationHashMap = kotlin.collections.c_2.q(zzav.class, durationTag.build());
        durationDescriptor = new com.google.firebase.encoders.FieldDescriptor("durationMs", androidx.compose.material3.p0_2.r(durationHashMap));
        ProtobufTagBuilder errorTag = new ProtobufTagBuilder();
        errorTag.tag = 2;
        HashMap errorHashMap = kotlin.collections.c_2.q(zzav.class, errorTag.build());
        errorCodeDescriptor = new com.google.firebase.encoders.FieldDescriptor("errorCode", androidx.compose.material3.p0_2.r(errorHashMap));
        ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
        optionsTag.tag = 3;
        HashMap optionsHashMap = kotlin.collections.c_2.q(zzav.class, optionsTag.build());
        optionsDescriptor = new com.google.firebase.encoders.FieldDescriptor("options", androidx.compose.material3.p0_2.r(optionsHashMap));
        ProtobufTagBuilder pageCountTag = new ProtobufTagBuilder();
        pageCountTag.tag = 4;
        HashMap pageCountHashMap = kotlin.collections.c_2.q(zzav.class, pageCountTag.build());
        pageCountDescriptor = new com.google.firebase.encoders.FieldDescriptor("pageCount", androidx.compose.material3.p0_2.r(pageCountHashMap));
    }

    private ScanMetricsEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the encoder is handed a different event or
        // context type, before any field is written.
        MetricsEvent metricsEvent = (MetricsEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        Long durationMs = metricsEvent.durationMs;
        // Fields are written in the same order as their tags, 1 to 4.
        objectEncoderContext.add(durationDescriptor, durationMs);
        objectEncoderContext.add(errorCodeDescriptor, metricsEvent.errorCode);
        objectEncoderContext.add(optionsDescriptor, metricsEvent.options);
        objectEncoderContext.add(pageCountDescriptor, metricsEvent.pageCount);
    }

}
