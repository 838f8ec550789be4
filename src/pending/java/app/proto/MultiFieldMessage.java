/*
 * Message type with an int field, four object fields and a cached initialization byte, sharing a
 * default instance registered through kc.d at class load. Its h method reads that byte for
 * operation 1 and rewrites it for operation 2. For operations 3 to 6 it returns a descriptor, a
 * new instance, a builder or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.D4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.P1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class MultiFieldMessage extends kc
      implements zbvy {
   private static final MultiFieldMessage DEFAULT_INSTANCE = new MultiFieldMessage();
   private int flags_;
   private D4_2 first_;
   private w7_2 second_;
   private P1_2 third_;
   private w7_2 fourth_;
   private byte memoizedIsInitialized;

   static {
      kc.d(MultiFieldMessage.class, DEFAULT_INSTANCE);
   }

   private MultiFieldMessage() {
      this.memoizedIsInitialized = (byte)2;
   }

   public static MultiFieldMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message dispatch: returns the object requested by the operation index.
   @Override
   public final Object h(int operation, kc message) {
      switch(operation - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", "", "", ""};
         return new Nc_2(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new MultiFieldMessage();
      case 4:
         return new MultiFieldMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      // Operation 2 lands here. So does any number outside 1 to 6, because default shares this
      // branch.
      case 1:
      default:
         // The operation parameter is reused to hold the result. For example, h(2, null) stores 0,
         // h(2, msg) stores 1, and a later h(1, ...) returns the stored value.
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
