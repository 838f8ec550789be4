package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Shared stateless encoder with a single tag 1 descriptor, built once at class load.
 */
public final class OneStepEncoder implements ObjectEncoder<Object> {
    public static final OneStepEncoder INSTANCE = new OneStepEncoder();

    // Field descriptor with tag 1
    static {
        EncoderBuilder field1 = new EncoderBuilder();
        field1.tag = 1;
        kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, field1.build()));
    }

    private OneStepEncoder() {
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        // Every value is rejected: null with a NullPointerException, anything else with a ClassCastException
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
