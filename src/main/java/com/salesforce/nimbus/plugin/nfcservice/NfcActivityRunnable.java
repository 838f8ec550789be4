/*
 * Carries out one of two static NFCServiceActivity actions on a fixed activity when run. The
 * option int, fixed at construction, picks which action, so a single class serves both deferred
 * actions.
 */
package com.salesforce.nimbus.plugin.nfcservice;

public final class NfcActivityRunnable implements Runnable {
  public final int option;

  public final NFCServiceActivity activity;

  public NfcActivityRunnable(NFCServiceActivity activity, int option) {
    this.option = option;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Option 0 finishes the activity, any other value dismisses after a write.
    switch (option) {
      case 0:
        NFCServiceActivity.finishDismiss(activity);
        return;
      default:
        NFCServiceActivity.WriteTagTask.dismissAfterWrite(activity);
        return;
    }
  }
}
