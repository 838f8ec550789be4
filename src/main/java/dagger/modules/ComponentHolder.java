/*
 * Enum singleton holding a mutable TabStackComponent, null until something assigns it.
 */
package dagger.modules;

import com.salesforce.android.tabstack.dagger.TabStackComponent;

public enum ComponentHolder {
  INSTANCE;

  public TabStackComponent component;
}
