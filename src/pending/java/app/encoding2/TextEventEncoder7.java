package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextEventEncoder7 implements ObjectEncoder {

  /**
   * Created before the static block below runs, since static initializers run in textual order.
   */
  public static final TextEventEncoder7 INSTANCE = new TextEventEncoder7();

  // Tags 1 to 3 are set up here; the results are not stored.
  static {
    EncoderBuilder first = new EncoderBuilder();
    first.tag = 1;
    // Each builder comes from the previous built result, so these steps must keep their order.
    EncoderBuilder second = Outlines.nextBuilder(kotlin.collections.c_2.r(zzda.class, first.build()));
    second.tag = 2;
    EncoderBuilder third = Outlines.nextBuilder(kotlin.collections.c_2.r(zzda.class, second.build()));
    third.tag = 3;
    kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, third.build()));
  }

  private TextEventEncoder7() {}

  // Never encodes: a null value throws NullPointerException, any other value ClassCastException.
  @Override
  public final void encode(Object value, Object encoderContext) {
    if (value == null) {
      // This cast runs first, so a null value with a context of another type throws
      // ClassCastException.
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      throw null;
    }
    throw new ClassCastException();
  }
}
