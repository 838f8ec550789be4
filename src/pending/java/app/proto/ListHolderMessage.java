/*
 * Message type holding one list field, items_, with a shared default instance registered through
 * kc.d when the class loads. For operation numbers 1 to 6, h returns in turn an initialization
 * byte, null, a field-info descriptor, a new instance, a builder and the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Mc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ListHolderMessage extends kc
      implements zbvy {
   private static final ListHolderMessage DEFAULT_INSTANCE = new ListHolderMessage();
   private zbut items_;

   static {
      kc.d(ListHolderMessage.class, DEFAULT_INSTANCE);
   }

   private ListHolderMessage() {
      // items_ starts as Mc_2.d instead of null, both in the default instance and in each new
      // instance made by case 3.
      this.items_ = Mc_2.d;
   }

   public static ListHolderMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message dispatch: returns the object requested by the operation index.
   @Override
   public final Object h(int operation, kc message) {
      switch(operation - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // ConversationContent.class is placed in the field-info array after the string entry,
         // linking this descriptor to that type.
         Object[] fieldInfo = new Object[]{"", ConversationContent.class};
         return new Nc_2(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new ListHolderMessage();
      case 4:
         return new ListHolderMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

}
