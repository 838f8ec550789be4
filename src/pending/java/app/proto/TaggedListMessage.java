/*
 * Message type with a list field, a payload object paired with an int case marker, and a cached
 * initialization byte, sharing one default instance registered through kc.d. Its h method returns
 * that byte for operation 1 and overwrites it for operation 2. For operations 3 to 6 it hands out
 * a descriptor, a new instance, a builder or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Mc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TaggedListMessage extends kc
      implements zbvy {
   private static final TaggedListMessage DEFAULT_INSTANCE = new TaggedListMessage();
   private byte memoizedIsInitialized;
   private int payloadCase_;
   private Object payload_;
   private zbut items_;

   static {
      kc.d(TaggedListMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * New instances start with the byte at 2, payloadCase_ at 0 with payload_ left null, and items_
    * at Mc_2.d.
    */
   private TaggedListMessage() {
      this.memoizedIsInitialized = (byte)2;
      this.payloadCase_ = 0;
      this.items_ = Mc_2.d;
   }

   public static TaggedListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message dispatch: returns the object requested by the operation index.
   @Override
   public final Object h(int operation, kc message) {
      switch(operation - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", "", S0_2.class};
         return new Nc_2(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new TaggedListMessage();
      case 4:
         return new TaggedListMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      // Operation 2 and every unlisted number end here. The branch stores 0 when message is null
      // and 1 otherwise, so h(2, null) followed by h(1, null) returns 0.
      case 1:
      default:
         if (message == null) {
            operation = 0;
         } else {
            operation = 1;
         }

         this.memoizedIsInitialized = (byte)operation;
         return null;
      }
   }

}
