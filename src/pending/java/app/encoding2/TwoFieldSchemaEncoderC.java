/*
 * Singleton ObjectEncoder whose static initializer sets tag 1 and then tag 2 on an EncoderBuilder,
 * building each and passing it with zzda.class to c_2.r.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TwoFieldSchemaEncoderC implements ObjectEncoder {
   /**
    * This is assigned ahead of the static block, because static initializers run in textual order.
    */
   public static final TwoFieldSchemaEncoderC INSTANCE = new TwoFieldSchemaEncoderC();

   static {
      EncoderBuilder builder = new EncoderBuilder();
      builder.tag = 1;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 2;
      // The tag 1 build goes through EventBusFactory.chain, which provides the builder for tag 2,
      // and the tag 2 build goes to c_2.C instead.
      kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, builder.build()));
   }

   private TwoFieldSchemaEncoderC() {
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
