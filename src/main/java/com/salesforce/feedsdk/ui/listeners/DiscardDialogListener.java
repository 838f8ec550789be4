/*
 * Single-method callback that implementers use to react to a discard click.
 */
package com.salesforce.feedsdk.ui.listeners;

public interface DiscardDialogListener {

    void onDiscardClicked();
}
