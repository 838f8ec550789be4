/*
 * Encodes an InferenceLogRecord by writing its log event, image info and recognizer options under
 * three field descriptors tagged 1, 2 and 3. The descriptors are built once in the static
 * initializer and shared by the INSTANCE singleton, so encode keeps no state between calls.
 */
package app.encoding2;

import androidx.compose.material3.p0_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

import java.io.IOException;
import java.util.HashMap;

public final class ThreeFieldLogEncoder implements ObjectEncoder {
    public static final ThreeFieldLogEncoder INSTANCE = new ThreeFieldLogEncoder();
    public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    public static final FieldDescriptor LOG_EVENT_DESCRIPTOR;
    public static final FieldDescriptor RECOGNIZER_OPTIONS_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with properties built from a builder carrying its
        // tag; changing either changes how that field is identified in the encoded output.
        EncoderBuilder logEventBuilder = new EncoderBuilder();
        logEventBuilder.tag = 1;
        HashMap logEventProperties = c_2.r(zzda.class, logEventBuilder.build());
        LOG_EVENT_DESCRIPTOR = new FieldDescriptor("inferenceCommonLogEvent", p0_2.r(logEventProperties));
        EncoderBuilder imageInfoBuilder = new EncoderBuilder();
        imageInfoBuilder.tag = 2;
        HashMap imageInfoProperties = c_2.r(zzda.class, imageInfoBuilder.build());
        IMAGE_INFO_DESCRIPTOR = new FieldDescriptor("imageInfo", p0_2.r(imageInfoProperties));
        EncoderBuilder optionsBuilder = new EncoderBuilder();
        optionsBuilder.tag = 3;
        HashMap optionsProperties = c_2.r(zzda.class, optionsBuilder.build());
        RECOGNIZER_OPTIONS_DESCRIPTOR = new FieldDescriptor("recognizerOptions", p0_2.r(optionsProperties));
    }

    private ThreeFieldLogEncoder() {
    }

    @Override
    public final void encode(Object value, Object contextObject) throws IOException {
        // A value of another type fails this cast with ClassCastException before any field is
        // written.
        InferenceLogRecord record = (InferenceLogRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        InferenceCommonLogEvent logEvent = record.logEvent;
        // The fields are added in tag order, 1 to 3, and a null field is still handed to the
        // context, which decides how to write it.
        context.add(LOG_EVENT_DESCRIPTOR, logEvent);
        context.add(IMAGE_INFO_DESCRIPTOR, record.imageInfo);
        context.add(RECOGNIZER_OPTIONS_DESCRIPTOR, record.recognizerOptions);
    }
}
