/*
 * Singleton ObjectEncoder whose static initializer runs three steps on an EncoderBuilder, setting
 * tag 1, 2 or 3, building, and passing the result with zzda.class to c_2.r.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThreeFieldSchemaEncoder implements ObjectEncoder {
   /**
    * INSTANCE is assigned before the static block, because static initializers run in textual
    * order.
    */
   public static final ThreeFieldSchemaEncoder INSTANCE = new ThreeFieldSchemaEncoder();

   static {
      EncoderBuilder builder = new EncoderBuilder();
      builder.tag = 1;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 2;
      builder = EventBusFactory.chain(kotlin.collections.c_2.r(zzda.class, builder.build()));
      builder.tag = 3;
      // Tags 1 and 2 feed EventBusFactory.chain, whose returned builder takes the next tag; tag 3
      // goes to c_2.C instead.
      kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, builder.build()));
   }

   private ThreeFieldSchemaEncoder() {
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
