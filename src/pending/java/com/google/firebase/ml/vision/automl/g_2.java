/*
 * Comparator that f_2 uses to sort image labels with the most confident first.
 */
package com.google.firebase.ml.vision.automl;

import java.util.Comparator;

import labeler.ImageLabel;

public final class g_2 implements Comparator<Object> {

  public static final g_2 a = new g_2();

  private g_2() {
  }

  // Orders labels by descending confidence.
  @Override
  public final int compare(Object lhs, Object rhs) {
    ImageLabel left = (ImageLabel) lhs;
    ImageLabel right = (ImageLabel) rhs;
    String schemaVersion = f_2.h;
    // The arguments are swapped, so a label at 0.9 sorts before one at 0.4.
    return Float.compare(right.confidence, left.confidence);
  }
}
