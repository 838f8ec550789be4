/*
 * Singleton ObjectEncoder whose static initializer sets tag 1 on a new EncoderBuilder, builds it,
 * and passes the result with zzda.class to c_2.r and then to c_2.C; it never calls
 * EventBusFactory.chain.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OneFieldSchemaEncoder implements ObjectEncoder {
   /**
    * The private constructor leaves INSTANCE as the only instance of this class.
    */
   public static final OneFieldSchemaEncoder INSTANCE = new OneFieldSchemaEncoder();

   static {
      EncoderBuilder builder = new EncoderBuilder();
      builder.tag = 1;
      kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, builder.build()));
   }

   private OneFieldSchemaEncoder() {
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
