/*
 * Message type with an int, a long and a list field, sharing one default instance that kc.d
 * registers when the class loads. By operation number, its h method returns one of these: a
 * constant initialization byte, a three-entry field-info descriptor, a fresh instance, a builder
 * or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Mc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class MixedMessage extends kc
      implements zbvy {
   private static final MixedMessage DEFAULT_INSTANCE = new MixedMessage();
   private int count_;
   private long timestamp_;
   private zbut items_;

   static {
      kc.d(MixedMessage.class, DEFAULT_INSTANCE);
   }

   private MixedMessage() {
      // Only items_ needs setting here, because count_ and timestamp_ keep Java's zero defaults.
      this.items_ = Mc_2.d;
   }

   public static MixedMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message dispatch: returns the object requested by the operation index.
   @Override
   public final Object h(int operation, kc message) {
      // The shift by one sends operation 6 to case 5, which returns DEFAULT_INSTANCE. Operation 2
      // and out-of-range numbers return null.
      switch(operation - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", ""};
         return new Nc_2(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new MixedMessage();
      case 4:
         return new MixedMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

}
