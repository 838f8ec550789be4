/*
 * Label provider for the AutoML model download flow. d chooses where labels come from based on the
 * inherited state c, and loads them through the c_2 loader when needed.
 */
package com.google.firebase.ml.vision.automl;

import androidx.camera.core.imagecapture.q_2;

import com.google.android.gms.internal.firebase_ml.A_2;
import com.google.android.gms.internal.firebase_ml.B_2;
import com.google.android.gms.internal.firebase_ml.E_2;

import errors.ModelException;
import text.Strings;

import java.util.ArrayList;

public final class d_2 extends com.google.firebase.ml.common.internal.modeldownload.a_2 {
  public d_2(c_2 loader, q_2 callback) {
    super(loader, callback);
  }

  // The download state is remapped through e_2 to pick the source of the labels.
  public final B_2 d() throws ModelException {
    // e_2.a[c - 1] maps the state to a case: c of 3 reads a[2] = 2 and loads labels from the file,
    // c of 1 reads a[0] = 3 and gives the empty list, and entries left at 0 go to default.
    switch (e_2.a[c - 1]) {
      case 1:
        throw null;
      case 2:
        c_2 loader = (c_2) a;
        if (loader.h == null) {
          loader.j();
        }
        ArrayList labels = loader.h;
        A_2 listSupport = B_2.b;
        // Every label is checked for null before the list is built, and the first null index is
        // reported in a NullPointerException.
        Object[] array = labels.toArray();
        int length = array.length;
        int i = 0;
        while (true) {
          if (i >= length) {
            break;
          } else if (array[i] == null) {
            throw new NullPointerException(Strings.appendInt(20, i, "at index "));
          } else {
            i++;
          }
        }
        int length2 = array.length;
        if (length2 != 0) {
          return new E_2(array, length2);
        }
        // When no labels are found, the shared empty instance E_2.e is returned instead of a new
        // object.
        return E_2.e;
      case 3:
        A_2 emptySupport = B_2.b;
        return E_2.e;
      default:
        throw new ModelException("Failed to get labels.", 14);
    }
  }
}
