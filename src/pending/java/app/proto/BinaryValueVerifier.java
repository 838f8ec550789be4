/*
 * Shared stateless check whose zba answers true only for 0 or 1, so 2 or -1 give false.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class BinaryValueVerifier implements zbuo
{

  public static final BinaryValueVerifier INSTANCE = new BinaryValueVerifier();

  private BinaryValueVerifier()
  {
  }

  @Override
  public final boolean zba(int i)
  {
    return i == 0 || i == 1;
  }
}
