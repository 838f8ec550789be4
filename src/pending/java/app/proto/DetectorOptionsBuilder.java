/*
 * Builder for DetectorOptions: the private constructor starts from the shared default instance,
 * while the public one, which DetectorOptions.h uses, accepts any kc message.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.fc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class DetectorOptionsBuilder extends fc_2 implements zbvy
{
  private DetectorOptionsBuilder()
  {
    super(DetectorOptions.getDefaultInstance());
  }

  public DetectorOptionsBuilder(kc message)
  {
    super(message);
  }
}
