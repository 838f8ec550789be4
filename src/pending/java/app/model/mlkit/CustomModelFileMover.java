/*
 * Implements ML Kit's RemoteModelFileMover, but both methods throw NullPointerException on every
 * call; the static block builds a ModelLogTag and discards it.
 */
package app.model.mlkit;

import logging.ModelLogTag;

import com.google.mlkit.common.sdkinternal.model.RemoteModelFileMover;

import java.io.File;

public final class CustomModelFileMover implements RemoteModelFileMover {
  static {
    new ModelLogTag("CustomModelFileMover", "", 0);
  }

  @Override
  public final File getModelFileDestination() {
    throw null;
  }

  @Override
  public final File moveAllFilesFromPrivateTempToPrivateDestination(File modelFile) {
    throw null;
  }
}
