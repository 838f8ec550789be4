/*
 * Abstract local model whose constructor passes null for every LocalModel argument.
 */
package com.google.firebase.ml.vision.automl;

import model.LocalModel;

public abstract class a_2 extends LocalModel {
  protected a_2() {
    super(null, null, null);
  }
}
