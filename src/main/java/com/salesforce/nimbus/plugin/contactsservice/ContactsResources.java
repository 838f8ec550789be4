package com.salesforce.nimbus.plugin.contactsservice;

/** Style resources of the contacts service. */
public final class ContactsResources {
  public static final int NimbusContactsService_ContactsSelectionTheme = R.style.NimbusContactsService_ContactsSelectionTheme;

  private ContactsResources() {
  }
}
