/*
 * Holds a static lookup table that turns the ordinal of each AuraEventType constant into a case
 * number from 1 to 9, so a switch over those constants can branch on plain ints. The table is
 * filled once, when the class is initialized, and any slot not assigned stays 0, a value no case
 * uses.
 */
package com.salesforce.chatter.offline;

import app.telemetry2.AuraEventType;

public abstract class BridgeStateSwitchMap {

  // Maps each BridgeState ordinal to its case index; constants missing at runtime are skipped.
  public static final int[] $SwitchMap$bridge$BridgeState = new int[AuraEventType.values().length];

  static {
    // The array is sized by values().length, so every ordinal is a valid index, and each
    // assignment has its own try so one missing constant leaves only its own slot at 0.
    try {
      $SwitchMap$bridge$BridgeState[AuraEventType.BACKGROUND_START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[AuraEventType.MANUAL_START.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[AuraEventType.AURA_IN_PROGRESS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[AuraEventType.BRIDGE_LOADED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[AuraEventType.BACKGROUND_CANCEL.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[AuraEventType.ERROR.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[AuraEventType.COMPLETED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[AuraEventType.HEARTBEAT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[AuraEventType.CANCELED.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
  }

}
