/*
 * Reduces the color model of a long color to a code: 0 for RGB, 1 for XYZ, 2 for any other model.
 */
package app.encoders;

import app.colorspace.ColorModel;
import app.colorspace.ColorUtils;

public abstract class ColorClassifier {
  public static final int classifyColor(long color) {
    long colorModel = ColorUtils.modelOf(color);
    if (ColorModel.isSame(colorModel, ColorModel.RGB)) {
      return 0;
    } else if (ColorModel.isSame(colorModel, ColorModel.XYZ)) {
      return 1;
    } else {
      return 2;
    }
  }
}
