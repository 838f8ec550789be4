/*
 * Singleton ObjectEncoder whose static initializer builds an EncoderBuilder with tag 1 and then
 * tag 2, passing each result with zzda.class to c_2.r.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TwoFieldSchemaEncoder implements ObjectEncoder {
   /**
    * INSTANCE is created before the static block, because static initializers run in textual
    * order.
    */
   public static final TwoFieldSchemaEncoder INSTANCE = new TwoFieldSchemaEncoder();

   static {
      EncoderBuilder builder = new EncoderBuilder();
      builder.tag = 1;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 2;
      // The tag 1 result goes through EventBusFactory.chain, which returns the builder used for
      // tag 2; that last result goes to c_2.C.
      kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, builder.build()));
   }

   private TwoFieldSchemaEncoder() {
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
