/*
 * Builder extending gc_2 rather than fc_2. Its private constructor seeds it with
 * CalendarPagerState's default instance, while the public one wraps a given kc message.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class RecognizedItemBuilder extends gc_2 implements zbvy
{
  private RecognizedItemBuilder()
  {
    super(CalendarPagerState.getDefaultInstance());
  }

  public RecognizedItemBuilder(kc message)
  {
    super(message);
  }
}
