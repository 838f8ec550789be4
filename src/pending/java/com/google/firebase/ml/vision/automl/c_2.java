/*
 * Loads a local AutoML image-labeling model from a JSON manifest. k parses the manifest once,
 * checks the model type and resolves the model and labels paths against the manifest's directory.
 * j runs k and then reads the labels file into a list. Both files come either from the app assets
 * or from the file system, as decided at construction. Failures surface as ModelException, with
 * code 5 for a missing manifest and code 13 for parse or read errors.
 */
package com.google.firebase.ml.vision.automl;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.firebase_ml.I_2;
import com.google.android.gms.internal.firebase_ml.z3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.X7_2;

import errors.ModelException;
import loading.ModelLoaderBase;
import logging.TaggedLogger;
import model.LocalModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class c_2 extends ModelLoaderBase {

  /**
   * A single static logger is shared by every loader instance and is also read by f_2.
   */
  public static final TaggedLogger i = new TaggedLogger("AutoMLLocalModelLoader", "", 0);
  public final Context b;

  public final LocalModel c;

  /**
   * f is the model file path and g is the labels file path; k sets both.
   */
  public String f;
  public String g;
  /**
   * h is null until j finishes, and j clears it first, so a failed read leaves it null and d_2
   * calls j again.
   */
  public ArrayList h;
  /**
   * d is true when the model has an asset path, and then assets are read instead of files; it
   * never changes after construction.
   */
  public final boolean d;
  /**
   * e marks that the manifest has been parsed, so k does no work on later calls.
   */
  public boolean e;

  public c_2(Context context, LocalModel localModel) {
    super(localModel);
    this.b = context;
    e = false;
    this.c = localModel;
    d = localModel.assetFilePath != null;
  }

  public final void j() throws ModelException {
    k();
    h = null;
    try {
      String file = g;
      InputStream inputStream;
      boolean fromAssets = this.d;
      ArrayList list;
      list = new ArrayList();
      // An empty labels path gives an empty label list without opening anything.
      if (file.isEmpty()) {
        h = list;
        return;
      }
      InputStreamReader inputStreamReader;
      if (fromAssets) {
        inputStream = b.getAssets().open(file);
      } else {
        inputStream = new FileInputStream(new File(file));
      }
      inputStreamReader = new InputStreamReader(inputStream);
      BufferedReader br = new BufferedReader(inputStreamReader);
      // Each line of the labels file is one label.
      try {
        while (true) {
          String str = br.readLine();
          if (str != null) {
            list.add(str);
          } else {
            break;
          }
        }
      } catch (Throwable th) {
        // If reading fails, the stream is still closed; a failure while closing is passed to I_2.a
        // together with the original, and the original is the one rethrown.
        try {
          br.close();
        } catch (Throwable x1) {
          I_2.a(th, x1);
        }
        throw th;
      }
      br.close();
      h = list;
    } catch (IOException ex) {
      // Only IOException is turned into ModelException code 13; other throwables from the read
      // loop propagate unchanged.
      throw new ModelException("Failed to load the labels file.", 13, ex);
    }
  }

  public final void k() throws ModelException {
    if (e) {
      return;
    }
    LocalModel options = this.c;
    String manifestFilePath;
    boolean fromAssets = this.d;
    final String manifestString;
    JSONObject manifestObject;
    String parentPath;
    if (fromAssets) {
      manifestFilePath = options.assetFilePath;
    } else {
      manifestFilePath = options.filePath;
    }
    String format = "Manifest file path: ".concat(String.valueOf(manifestFilePath));
    TaggedLogger modelDownloadLogTag = i;
    modelDownloadLogTag.log("AutoMLLocalModelLoader", format);
    if (!fromAssets) {
      File manifestFile = new File(manifestFilePath);
      if (!manifestFile.exists()) {
        throw new ModelException("Manifest file does not exist.", 5);
      }
    } else {
      // An asset can only be checked by opening it, so the stream is opened and closed straight
      // away, and an IOException means it is missing.
      boolean found = false;
      try {
        InputStream manifestStream = b.getAssets().open(manifestFilePath);
        if (manifestStream != null) {
          manifestStream.close();
        }
        found = true;
      } catch (IOException ignored) {
        // A missing asset is reported below.
      }
      if (!found) {
        throw new ModelException("Manifest file does not exist.", 5);
      }
    }
    try {
      byte[] manifestBytes = X7_2.b(b, manifestFilePath, fromAssets);
      manifestString = new String(manifestBytes, "UTF-8");
      modelDownloadLogTag.log(
          "AutoMLLocalModelLoader",
          "Json string from the manifest file: ".concat(manifestString));
      // Paths in the manifest are relative to its directory; for /data/m/manifest.json with
      // modelFile "model.tflite", f becomes /data/m/model.tflite.
      parentPath = new File(manifestFilePath).getParent();
      manifestObject = new JSONObject(manifestString);
      // A wrong modelType raises IllegalStateException, which the catch below does not handle, so
      // it reaches the caller unwrapped.
      if (!manifestObject.getString("modelType").equals("IMAGE_LABELING")) {
        throw new IllegalStateException(
            z3_2.e("Model type should be: %s.", "IMAGE_LABELING"));
      }
      f = new File(parentPath, manifestObject.getString("modelFile")).toString();
      String modelFilePathFormat = f;
      String modelFilePathLog =
          modelFilePathFormat.length() != 0
              ? "TFLite model file path: ".concat(modelFilePathFormat)
              : new String("TFLite model file path: ");
      modelDownloadLogTag.log("AutoMLLocalModelLoader", modelFilePathLog);
      g = new File(parentPath, manifestObject.getString("labelsFile")).toString();
      String labelsFilePathFormat = g;
      String labelsFilePathLog =
          labelsFilePathFormat.length() != 0
              ? "Labels file path: ".concat(labelsFilePathFormat)
              : new String("Labels file path: ");
      modelDownloadLogTag.log("AutoMLLocalModelLoader", labelsFilePathLog);
    } catch (IOException | JSONException ex) {
      Log.e("AutoMLLocalModelLoader", "Error parsing the manifest file.", ex);
      throw new ModelException("Error parsing the manifest file.", 13, ex);
    }
    // The flag is set only after every step has succeeded, so a failed parse is tried again on the
    // next call.
    this.e = true;
  }
}
