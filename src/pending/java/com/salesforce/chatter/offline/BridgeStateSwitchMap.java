package com.salesforce.chatter.offline;

import bridge.BridgeState;

public abstract class BridgeStateSwitchMap {

  // Maps each BridgeState ordinal to its case index; constants missing at runtime are skipped.
  public static final int[] $SwitchMap$bridge$BridgeState = new int[BridgeState.values().length];

  static {
    // Each lookup sits in its own try so a BridgeState constant absent at runtime leaves its slot
    // at 0 instead of aborting the whole table.
    try {
      // Case indices start at 1; an ordinal whose slot stays 0 falls to a switch's default branch.
      $SwitchMap$bridge$BridgeState[BridgeState.BACKGROUND_START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[BridgeState.MANUAL_START.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[BridgeState.AURA_IN_PROGRESS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[BridgeState.BRIDGE_LOADED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[BridgeState.BACKGROUND_CANCEL.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[BridgeState.ERROR.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[BridgeState.COMPLETED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[BridgeState.HEARTBEAT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$bridge$BridgeState[BridgeState.CANCELED.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
  }

}
