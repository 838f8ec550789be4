package dagger.modules;

import app.model.mlkit.ClassifierFactory;

/**
 * Single-instance holder; component stays null until something assigns it.
 */
public enum ComponentHolder {
  INSTANCE;

  public ClassifierFactory component;
}
