/*
 * Singleton ObjectEncoder whose static block runs three build steps with tags 1, 2 and 3, each
 * passed together with zzda.class to c_2.r.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThreeFieldSchemaEncoderD implements ObjectEncoder {
   /**
    * This is assigned before the static block, because static initializers run in textual order.
    */
   public static final ThreeFieldSchemaEncoderD INSTANCE = new ThreeFieldSchemaEncoderD();

   static {
      EncoderBuilder builder = new EncoderBuilder();
      builder.tag = 1;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 2;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 3;
      // After tags 1 and 2, EventBusFactory.chain returns the builder that takes the next tag; the
      // tag 3 result goes to c_2.C and ends the sequence.
      kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, builder.build()));
   }

   private ThreeFieldSchemaEncoderD() {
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
