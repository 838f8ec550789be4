/*
 * Message type with two int fields and one shared default instance, which the static block
 * registers through kc.d when the class loads. Its h method maps an operation number to one of
 * these: an initialization byte, a field-info descriptor, a new instance, a builder seeded with
 * the default, or the default itself.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class IntPairMessage extends kc
      implements zbvy {
   private static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();
   private int firstValue_;
   private int secondValue_;

   static {
      kc.d(IntPairMessage.class, DEFAULT_INSTANCE);
   }

   private IntPairMessage() {
   }

   public static IntPairMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message dispatch: returns the object requested by the operation index.
   @Override
   public final Object h(int operation, kc message) {
      // Operation numbers are 1-based, so operation 4 reaches case 3 and returns a new empty
      // message. Operation 0 or 7 falls to default and gives null.
      switch(operation - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"", ""};
         return new Nc_2(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new IntPairMessage();
      case 4:
         return new IntPairMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

}
