/*
 * Shared ObjectEncoder that EncoderRegistry pairs with QueueEntryInfo. Its class initializer
 * builds six field descriptors, the longest single chain among these encoders apart from
 * MetricEncoder's run of nine.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SixStepEncoder implements ObjectEncoder<Object> {
    public static final SixStepEncoder INSTANCE = new SixStepEncoder();

    // Field descriptors with tags 1 to 6
    static {
        // Initialization runs once per class loader, the first time INSTANCE is read, for example
        // by EncoderRegistry.configure.
        EncoderBuilder field1 = new EncoderBuilder();
        field1.tag = 1;
        // Builders for tags 2 to 6 each come from DescriptorSupport.nextField, whose input is
        // c_2.r of zzda.class and the previous tag's built descriptor. Reordering these lines
        // would change which descriptor each builder follows.
        EncoderBuilder field2 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field1.build()));
        field2.tag = 2;
        EncoderBuilder field3 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field2.build()));
        field3.tag = 3;
        EncoderBuilder field4 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field3.build()));
        field4.tag = 4;
        EncoderBuilder field5 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field4.build()));
        field5.tag = 5;
        EncoderBuilder field6 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field5.build()));
        field6.tag = 6;
        kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, field6.build()));
    }

    private SixStepEncoder() {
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
