/*
 * Singleton ObjectEncoder whose static initializer runs seven steps on an EncoderBuilder, setting
 * tags 1 through 7 in order. Each step builds the builder and passes the result with zzda.class to
 * c_2.r.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SevenFieldSchemaEncoder implements ObjectEncoder {
   /**
    * INSTANCE exists before the static block runs, because static initializers run in textual
    * order.
    */
   public static final SevenFieldSchemaEncoder INSTANCE = new SevenFieldSchemaEncoder();

   static {
      EncoderBuilder builder = new EncoderBuilder();
      builder.tag = 1;
      // After each of tags 1 to 6, EventBusFactory.chain returns the builder that receives the
      // next tag.
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 2;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 3;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 4;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 5;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 6;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 7;
      // Only the seventh build is passed to c_2.C instead of to chain, which ends the sequence.
      kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, builder.build()));
   }

   private SevenFieldSchemaEncoder() {
   }

   public final void encode(Object value, Object encoderContext) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
