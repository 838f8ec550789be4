/*
 * Message type with an int field and three object fields, sharing one default instance that kc.d
 * registers when the class loads. Its h method returns a constant 1 for operation 1. Otherwise it
 * returns a four-entry descriptor, a new instance, a builder or the default, without changing any
 * field.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.H5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TripleFieldMessage extends kc
      implements zbvy {
   private static final TripleFieldMessage DEFAULT_INSTANCE = new TripleFieldMessage();
   private int flags_;
   private H5_2 first_;
   private L5_2 second_;
   private J5_2 third_;

   static {
      kc.d(TripleFieldMessage.class, DEFAULT_INSTANCE);
   }

   private TripleFieldMessage() {
   }

   public static TripleFieldMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message dispatch: returns the object requested by the operation index.
   @Override
   public final Object h(int operation, kc message) {
      // Operation 2 and any number outside 1 to 6 return null here without touching any field. For
      // example, h(0, null) goes to default.
      switch(operation - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", "", ""};
         return new Nc_2(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new TripleFieldMessage();
      case 4:
         return new TripleFieldMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

}
