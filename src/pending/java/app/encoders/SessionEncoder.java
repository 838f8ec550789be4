/*
 * Singleton ObjectEncoder. Its static block builds two runs of field descriptors, tags 1 to 9 and
 * then tags 10 to 11, and encode always ends in an exception.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.Collections;
import java.util.HashMap;

import kotlin.collections.c_2;

public final class SessionEncoder implements ObjectEncoder {

    /**
     * Sole instance, since the constructor is private.
     */
    public static final SessionEncoder instance = new SessionEncoder();

    static {
        // Each ProtobufTag from build() carries DEFAULT encoding. Each following builder is the
        // result of c_2.w on the previous step's c_2.o result.
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.tag = 1;
        FieldDescriptorBuilder builder1 = c_2.w(c_2.o(zzbc.class, builder.build()));
        builder1.tag = 2;
        FieldDescriptorBuilder builder2 = c_2.w(c_2.o(zzbc.class, builder1.build()));
        builder2.tag = 3;
        FieldDescriptorBuilder builder3 = c_2.w(c_2.o(zzbc.class, builder2.build()));
        builder3.tag = 4;
        FieldDescriptorBuilder builder4 = c_2.w(c_2.o(zzbc.class, builder3.build()));
        builder4.tag = 5;
        FieldDescriptorBuilder builder5 = c_2.w(c_2.o(zzbc.class, builder4.build()));
        builder5.tag = 6;
        FieldDescriptorBuilder builder6 = c_2.w(c_2.o(zzbc.class, builder5.build()));
        builder6.tag = 7;
        FieldDescriptorBuilder builder7 = c_2.w(c_2.o(zzbc.class, builder6.build()));
        builder7.tag = 8;
        FieldDescriptorBuilder builder8 = c_2.w(c_2.o(zzbc.class, builder7.build()));
        builder8.tag = 9;
        // The chain breaks after tag 9. Its c_2.o result is kept as a map and copied into an
        // unmodifiable map, and tag 10 starts from a fresh builder instead of c_2.w.
        HashMap map = c_2.o(zzbc.class, builder8.build());
        Collections.unmodifiableMap(new HashMap(map));
        FieldDescriptorBuilder builder9 = new FieldDescriptorBuilder();
        builder9.tag = 10;
        FieldDescriptorBuilder builder10 = c_2.w(c_2.o(zzbc.class, builder9.build()));
        builder10.tag = 11;
        c_2.C(c_2.o(zzbc.class, builder10.build()));
    }

    private SessionEncoder() {
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Null reaches throw null, which raises NullPointerException; every non-null value raises
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
