/*
 * Holds the state of an NFC operation in static fields shared across the process: the adapter, the
 * success and error callbacks, the options, a task name and a payload to write. INSTANCE exposes
 * only getters and setters over those fields, so every caller sees and replaces the same values.
 * No method here clears them, so a new operation must overwrite each field it relies on, or values
 * left by the previous one remain.
 */
package com.salesforce.nimbus.plugin.nfcservice;

import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NfcServiceState {
  @NotNull public static final NfcServiceState INSTANCE;
  @Nullable public static NfcAdapter nfcAdapter;
  /**
   * Declared with ? super, so a callback that accepts a wider type can be stored here; getOnError
   * narrows it back.
   */
  @Nullable public static Function1<? super NFCServiceFailure, Unit> onError;
  @Nullable public static Function1<? super NFCMessage[], Unit> onSuccess;
  @Nullable public static NFCServiceOptions serviceOptions;
  @Nullable public static String taskName;
  @Nullable public static NdefMessage writePayload;

  private NfcServiceState() {
  }

  @Nullable
  public final NfcAdapter getNfcAdapter() {
    return nfcAdapter;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public final Function1<NFCServiceFailure, Unit> getOnError() {
    // This unchecked cast treats a callback over a supertype of NFCServiceFailure as one taking
    // NFCServiceFailure, and passing such a value to it still type-checks.
    return (Function1<NFCServiceFailure, Unit>) onError;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public final Function1<NFCMessage[], Unit> getOnSuccess() {
    return (Function1<NFCMessage[], Unit>) onSuccess;
  }

  @Nullable
  public final NFCServiceOptions getServiceOptions() {
    return serviceOptions;
  }

  @Nullable
  public final String getTaskName() {
    return taskName;
  }

  @Nullable
  public final NdefMessage getWritePayload() {
    return writePayload;
  }

  public final void setNfcAdapter(@Nullable NfcAdapter nfcAdapter) {
    NfcServiceState.nfcAdapter = nfcAdapter;
  }

  public final void setOnError(@Nullable Function1<? super NFCServiceFailure, Unit> onError) {
    NfcServiceState.onError = onError;
  }

  public final void setOnSuccess(@Nullable Function1<? super NFCMessage[], Unit> onSuccess) {
    NfcServiceState.onSuccess = onSuccess;
  }

  public final void setServiceOptions(@Nullable NFCServiceOptions serviceOptions) {
    NfcServiceState.serviceOptions = serviceOptions;
  }

  public final void setTaskName(@Nullable String taskName) {
    NfcServiceState.taskName = taskName;
  }

  public final void setWritePayload(@Nullable NdefMessage writePayload) {
    NfcServiceState.writePayload = writePayload;
  }

  static {
    // The instance is built once during class initialization, so INSTANCE is non-null before any
    // getter or setter is reached.
    NfcServiceState instance = new NfcServiceState();
    INSTANCE = instance;
  }
}
