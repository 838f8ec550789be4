/*
 * Builds an AutoML image labeler from across the IObjectWrapper boundary. It unwraps the app
 * object and passes it, with the labeler options, to an f_2 instance.
 */
package com.google.firebase.ml.vision.automl;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.DynamiteApi;
import com.google.android.gms.common.util.RetainForClient;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.firebase.ml.vision.automl.internal.IOnDeviceAutoMLImageLabeler;

import core.AppInstance;
import labeler.ImageLabelerCreatorBase;
import labeler.LabelerOptions;

@KeepForSdk
@DynamiteApi
@RetainForClient
public class OnDeviceAutoMLImageLabelerCreator extends ImageLabelerCreatorBase {
  @Override
  @KeepForSdk
  public IOnDeviceAutoMLImageLabeler newOnDeviceAutoMLImageLabeler(
      IObjectWrapper firebaseApp, LabelerOptions options) {
    // The unwrapped object must be an AppInstance, or the cast fails with ClassCastException.
    return new f_2((AppInstance) ObjectWrapper.unwrap(firebaseApp), options);
  }
}
