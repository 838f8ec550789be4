/*
 * Shows the offline sync success dialog by overriding the parent's init hook to fill this view
 * from the offline_sync_success_dialog layout; the three constructors only pass their arguments
 * up.
 */
package com.salesforce.chatter.offline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.salesforce.chatter.R;

public class OfflineSyncSuccessDialogView extends OfflineSyncDialogView {
  public OfflineSyncSuccessDialogView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  public OfflineSyncSuccessDialogView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  public OfflineSyncSuccessDialogView(Context context) {
    super(context);
  }
  @Override
  protected void init() {
    // With attachToRoot true, the inflated views become children of this view instead of a
    // separate, detached tree.
    LayoutInflater.from(getContext()).inflate(R.layout.offline_sync_success_dialog, this, true);
  }
}
