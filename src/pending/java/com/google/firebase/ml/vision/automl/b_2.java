/*
 * Abstract RemoteModel subclass that declares no members of its own.
 */
package com.google.firebase.ml.vision.automl;

import model.RemoteModel;

public abstract class b_2 extends RemoteModel {}
