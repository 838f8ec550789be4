/*
 * Interface with one method that turns a model file into an h_2 holder.
 */
package com.google.firebase.ml.vision.automl;

import java.io.File;

interface zzk {
  h_2 zzj(File modelFile);
}
