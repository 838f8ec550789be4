/*
 * Shared ObjectEncoder that EncoderRegistry pairs with MetricRecord. Initializing the class builds
 * ten field descriptors in two runs: tags 1 to 9 are chained through DescriptorSupport.nextField,
 * and tag 10 stands on its own.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.Collections;
import java.util.HashMap;

public final class MetricEncoder implements ObjectEncoder<Object> {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // Field descriptors with tags 1 to 10
    static {
        EncoderBuilder field1 = new EncoderBuilder();
        field1.tag = 1;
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
        EncoderBuilder field7 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field6.build()));
        field7.tag = 7;
        EncoderBuilder field8 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field7.build()));
        field8.tag = 8;
        EncoderBuilder field9 = DescriptorSupport.nextField(kotlin.collections.c_2.r(zzda.class, field8.build()));
        field9.tag = 9;
        // The tag 9 result is kept as a HashMap instead of feeding nextField, which stops the
        // first chain here.
        HashMap properties = kotlin.collections.c_2.r(zzda.class, field9.build());
        // Copying into a new HashMap before wrapping means later changes to properties do not show
        // through the unmodifiable view.
        Collections.unmodifiableMap(new HashMap<>(properties));
        // This is a fresh builder rather than one from nextField, so tag 10 is not derived from
        // the chain of tags 1 to 9.
        EncoderBuilder field10 = new EncoderBuilder();
        field10.tag = 10;
        // As with every call in this block, a throw here fails class initialization, after which
        // MetricEncoder.INSTANCE is reachable only as a NoClassDefFoundError.
        kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, field10.build()));
    }

    private MetricEncoder() {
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
