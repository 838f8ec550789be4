/*
 * Shared ObjectEncoder that EncoderRegistry pairs with BatteryInfo. Class initialization builds
 * two chained field descriptors, tags 1 and 2.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TwoStepEncoder implements ObjectEncoder<Object> {
    public static final TwoStepEncoder INSTANCE = new TwoStepEncoder();

    // Field descriptors with tags 1 and 2
    static {
        // A throw anywhere in this block leaves the class unusable: the first access raises
        // ExceptionInInitializerError and later ones raise NoClassDefFoundError.
        EncoderBuilder field1 = new EncoderBuilder();
        field1.tag = 1;
        EncoderBuilder field2 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field1.build()));
        field2.tag = 2;
        // The tag 2 result goes to c_2.C, which closes the chain.
        kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, field2.build()));
    }

    private TwoStepEncoder() {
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
