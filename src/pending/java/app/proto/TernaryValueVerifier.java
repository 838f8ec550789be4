/*
 * Shared stateless check whose zba returns true only for 0, 1 or 2, so 3 and negative values are
 * rejected.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class TernaryValueVerifier implements zbuo
{

  public static final TernaryValueVerifier INSTANCE = new TernaryValueVerifier();

  private TernaryValueVerifier()
  {
  }

  @Override
  public final boolean zba(int i)
  {
    return i == 0 || i == 1 || i == 2;
  }
}
