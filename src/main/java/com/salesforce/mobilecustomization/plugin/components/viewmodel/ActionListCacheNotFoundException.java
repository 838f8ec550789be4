/*
 * Checked exception whose only constructor sets a fixed cache-not-found message and no cause.
 */
package com.salesforce.mobilecustomization.plugin.components.viewmodel;

public final class ActionListCacheNotFoundException extends Exception {

  public static final int $stable = 0;

  public ActionListCacheNotFoundException() {
    super("Action list cache not found!");
  }
}
