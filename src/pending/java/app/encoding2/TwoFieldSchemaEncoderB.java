/*
 * Singleton ObjectEncoder whose static block runs two steps on an EncoderBuilder: it sets tag 1 or
 * 2, builds, and pairs the result with zzda.class through c_2.r.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TwoFieldSchemaEncoderB implements ObjectEncoder {
   /**
    * The private constructor leaves this field as the only instance, and it is set before the
    * static block.
    */
   public static final TwoFieldSchemaEncoderB INSTANCE = new TwoFieldSchemaEncoderB();

   static {
      EncoderBuilder builder = new EncoderBuilder();
      builder.tag = 1;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 2;
      // Only the first build passes through EventBusFactory.chain, which yields the builder for
      // tag 2; the second build is handed to c_2.C.
      kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, builder.build()));
   }

   private TwoFieldSchemaEncoderB() {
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
