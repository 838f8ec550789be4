/*
 * Runs an AutoML image-labeling model with TensorFlow Lite. The constructor looks up the
 * registered local model, wraps it in a c_2 loader and a d_2 provider, and gives the provider a
 * callback bound to this object. zzne starts loading and fetches the label list into f. zza scales
 * the bitmap to the model's input shape, packs its RGB bytes, and runs the interpreter held in e.
 * It then turns the quantized scores into labels filtered by the confidence threshold, sorted with
 * the most confident first. close releases the interpreter so that a later zza loads it again.
 */
package com.google.firebase.ml.vision.automl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.camera.core.imagecapture.q_2;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.firebase_ml.B_2;
import com.google.android.gms.internal.firebase_ml.e2_2;
import com.google.android.gms.internal.firebase_ml.p2_2;
import com.google.firebase.ml.vision.automl.internal.IOnDeviceAutoMLImageLabeler;

import core.AppInstance;
import labeler.ImageLabel;
import labeler.LabelerOptions;
import logging.TaggedLogger;
import model.LocalModel;
import model.ModelManager;
import tasks.LoadCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.tensorflow.lite.TensorFlowLite;

public final class f_2 extends IOnDeviceAutoMLImageLabeler.a_2 {

  /**
   * This static field is set once when the class loads, after TensorFlowLite.a() has run, and g_2
   * reads it.
   */
  public static final String h;
  public final LocalModel c;
  public final d_2 b;
  public final e2_2 d;
  public final LabelerOptions a;
  /**
   * e holds the interpreter and stays null until loading has happened; zza checks it to decide
   * whether to call zzne.
   */
  public h_2 e;
  /**
   * f holds the label list, indexed by output position.
   */
  public B_2 f;
  public final AtomicLong g;


  static {
    TensorFlowLite.a();
    h = TensorFlowLite.nativeSchemaVersion();
  }

  /**
   * When no local model name is given, or none is registered under that name, loader stays null
   * and d_2 is built without a loader.
   */
  public f_2(AppInstance firebaseApp, LabelerOptions options)  {
    c_2 loader = null;
    e = null;
    f = null;
    g = new AtomicLong(0);
    this.a = options;
    if (!TextUtils.isEmpty(options.remoteModelName)) {
      ModelManager modelManager = ModelManager.getInstance();
      String mlRemoteModelName = options.remoteModelName;

      synchronized (modelManager) {
        // A remote model registered under this name is rejected.
        if (modelManager.remoteModels.get(mlRemoteModelName) != null) {
          throw new ClassCastException();
        }
      }

    }
    LocalModel localModel;
    if (!TextUtils.isEmpty(options.localModelName)) {
      ModelManager modelManager = ModelManager.getInstance();
      String mlLocalModelName = options.localModelName;
      localModel = modelManager.getLocalModel(mlLocalModelName);
    } else {
      localModel = null;
    }

    if (localModel != null) {
      TaggedLogger logger = c_2.i;
      // ensureActive is called before the app context is read.
      firebaseApp.ensureActive();
      Context context = firebaseApp.context;
      loader = new c_2(context, localModel);
    }

    this.c = localModel;
    q_2 callback = new q_2(this, 13);
    b = new d_2(loader, callback);
    d = e2_2.a(firebaseApp, 5);
  }

  @Override
  public final void close() {
    // After close, e is null, so a second close does nothing and the next zza calls zzne again.
    h_2 holder = this.e;
    if (holder != null) {
      holder.close();
      this.e = null;
    }

  }

  @Override
  public final boolean zznl() {
    com.google.firebase.ml.common.internal.modeldownload.a_2 provider = b;
    int state;
    // The state is read under the provider's lock, and true is returned only for state 2.
    synchronized (provider) {
      state = provider.c;
    }
    return state == 2;
  }

  @Override
  public final ImageLabel[] zza(IObjectWrapper imageWrapper, p2_2 imageParcel)
      throws RemoteException {
    if (e == null) {
      zzne();
    }

    // The input shape is read as [batch, x, y, channels]; the buffer takes one byte per channel,
    // so 1×224×224×3 needs 150528 bytes.
    int[] shape = e.a.a().c;
    int imgSizeX = shape[1];
    int imgSizeY = shape[2];
    Bitmap image = (Bitmap) ObjectWrapper.unwrap(imageWrapper);
    image = Bitmap.createScaledBitmap(image, imgSizeX, imgSizeY, true);
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(shape[1] * shape[2] * shape[3] * shape[0]);
    byteBuffer.order(ByteOrder.nativeOrder());
    byteBuffer.rewind();
    int width = shape[1];
    int height = shape[2];
    int[] intImage = new int[width * height];
    image.getPixels(intImage, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
    int pixel = 0;

    // Writes the RGB bytes of each pixel into the input buffer.
    int numLabels;
    for (int i = 0; i < width; ++i) {
      for (numLabels = 0; numLabels < height; ++numLabels) {
        int input = intImage[pixel++];
        // getPixels gives ARGB ints, so shifting by 16, 8 and 0 keeps red, green and blue, and the
        // alpha byte is dropped.
        byteBuffer.put((byte) (input >> 16));
        byteBuffer.put((byte) (input >> 8));
        byteBuffer.put((byte) input);
      }
    }

    // The output is read as [batch, labelCount] of unsigned bytes, and only batch row 0 is used
    // below.
    int[] outputShape = e.a.b().c;
    int batchSize = outputShape[0];
    int labelCount = outputShape[1];
    byte[][] result = new byte[batchSize][labelCount];

    Map outputMap = new HashMap();
    outputMap.put(0, result);
    this.e.a.c(new Object[]{byteBuffer}, outputMap);
    ArrayList elements = new ArrayList();

    for (numLabels = 0; numLabels < outputShape[1]; ++numLabels) {
      // The score byte is masked to 0–255 and scaled, so a raw byte of -128 becomes 128/255 ≈
      // 0.502; a score equal to the threshold is kept.
      float confidence = (float) (result[0][numLabels] & 255) / 255.0F;
      if (Float.compare(confidence, this.a.confidenceThreshold) >= 0) {
        ImageLabel label = new ImageLabel(null, (String) this.f.get(numLabels), confidence);
        elements.add(label);
      }
    }

    ImageLabel[] labels = (ImageLabel[]) elements.toArray(new ImageLabel[0]);
    Arrays.sort(labels, g_2.a);
    return labels;
  }

  @Override
  public final void zzne() throws RemoteException {
    d_2 provider = b;
    long timeLoading = SystemClock.elapsedRealtime();

    // f is set only if both the load and the label fetch succeed; any exception is wrapped as the
    // cause of a RemoteException.
    try {
      provider.a(new LoadCallback(3, timeLoading, this));
      f = provider.d();
    } catch (Exception ex) {
      RemoteException remoteException = new RemoteException();
      remoteException.initCause(ex);
      throw remoteException;
    }
  }

}
