/*
 * Closeable holder for a TensorFlow Lite interpreter; closing it closes the interpreter it wraps.
 */
package com.google.firebase.ml.vision.automl;

import java.io.Closeable;

public final class h_2 implements Closeable {
  public final org.tensorflow.lite.a_2 a;

  public h_2(org.tensorflow.lite.a_2 interpreter) {
    this.a = interpreter;
  }

  @Override
  public final void close() {
    this.a.close();
  }
}
