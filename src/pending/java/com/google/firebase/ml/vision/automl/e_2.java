package com.google.firebase.ml.vision.automl;

/**
 * Table from download state ordinal to the switch case in d_2; states left unset map to 0 and
 * reach the default branch.
 */
public abstract class e_2 {
  public static final int[] a;

  // Maps each download state index to the case handled in d_2.
  static {
    int[] states = com.google.firebase.ml.common.internal.modeldownload.b_2.a;
    // Sized from the state array so every state ordinal is a valid index.
    int[] copy = states.clone();
    int[] map = new int[copy.length];
    a = map;
    try {
      map[1] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      map[2] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      a[0] = 3;
    } catch (NoSuchFieldError e) {

    }
  }
}
