/*
 * Builds a lookup from SeverityLevel ordinal to a case number: Critical gives 1, Error gives 2,
 * and every other constant keeps the array's default of 0.
 */
package com.salesforce.security.core.policies.rules;

import com.salesforce.security.bridge.enums.SeverityLevel;

// Maps SeverityLevel ordinals to switch case indices
public abstract class SeverityLevelSwitchMap {
  public static final int[] $SwitchMap$com$salesforce$security$bridge$enums$SeverityLevel;

  static {
    int[] map = new int[SeverityLevel.values().length];
    try {
      map[SeverityLevel.Critical.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[SeverityLevel.Error.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$salesforce$security$bridge$enums$SeverityLevel = map;
  }
}
