/*
 * Builder whose constructors hand a default message to fc_2: the private one supplies
 * ComposableContent's default instance, and the public one accepts any kc instance the caller
 * passes.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.fc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class FallbackMessageBuilder extends fc_2
      implements zbvy {
   private FallbackMessageBuilder() {
      super(ComposableContent.getDefaultInstance());
   }

   public FallbackMessageBuilder(kc defaultInstance) {
      super(defaultInstance);
   }
}
