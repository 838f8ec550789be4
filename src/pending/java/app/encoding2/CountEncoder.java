/*
 * Holds one shared ObjectEncoder that EncoderRegistry pairs with SlotInfo. Loading the class runs
 * a static block that builds three chained field descriptors.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CountEncoder implements ObjectEncoder<Object> {
    public static final CountEncoder INSTANCE = new CountEncoder();

    // Field descriptors with tags 1 to 3
    static {
        // The first builder is created directly. Each later builder comes from
        // DescriptorSupport.nextField, which is fed what c_2.r returns for zzda.class and the
        // previous builder's built descriptor, so each tag is set before its build call.
        EncoderBuilder field1 = new EncoderBuilder();
        field1.tag = 1;
        EncoderBuilder field2 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field1.build()));
        field2.tag = 2;
        EncoderBuilder field3 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field2.build()));
        field3.tag = 3;
        kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, field3.build()));
    }

    private CountEncoder() {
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
