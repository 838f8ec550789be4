/*
 * Shared ObjectEncoder singleton that EncoderRegistry pairs with ContextInfo. Its class
 * initialization builds four field descriptors, each builder derived from the previous one's built
 * result.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FourStepEncoder implements ObjectEncoder<Object> {
    public static final FourStepEncoder INSTANCE = new FourStepEncoder();

    // Field descriptors with tags 1 to 4
    static {
        // If any call in this block throws, class initialization fails with
        // ExceptionInInitializerError. Every later use of FourStepEncoder, including INSTANCE,
        // then throws NoClassDefFoundError.
        EncoderBuilder field1 = new EncoderBuilder();
        field1.tag = 1;
        EncoderBuilder field2 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field1.build()));
        field2.tag = 2;
        EncoderBuilder field3 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field2.build()));
        field3.tag = 3;
        EncoderBuilder field4 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field3.build()));
        field4.tag = 4;
        // The tag 4 result goes to c_2.C instead of another nextField call, which ends the chain.
        kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, field4.build()));
    }

    private FourStepEncoder() {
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
