package com.salesforce.nimbus.plugin.contactsservice;

/** View IDs of the contacts service's layouts. */
public final class ViewIds {
  public static final int frame_layout = R.id.frame_layout;

  private ViewIds() {
  }
}
