/*
 * Stateless shared check: zba accepts only 0 to 3, so 4 or -1 fail; DetectorOptions puts it in its
 * Nc_2 array.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class QuaternaryValueVerifier implements zbuo
{

  public static final QuaternaryValueVerifier INSTANCE = new QuaternaryValueVerifier();

  private QuaternaryValueVerifier()
  {
  }

  @Override
  public final boolean zba(int i)
  {
    return i == 0 || i == 1 || i == 2 || i == 3;
  }
}
