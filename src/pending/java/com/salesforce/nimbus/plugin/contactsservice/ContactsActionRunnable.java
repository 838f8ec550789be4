/*
 * Runs one of four static ContactsSelectionHelper actions on the helper given at construction,
 * chosen by a fixed index: 0 calls submitSelectedContacts, 1 scrollListToTop, 2 showEmptyState,
 * and any other value setupViewsSafely. An instance runs the same action every time it is run.
 */
package com.salesforce.nimbus.plugin.contactsservice;

public final class ContactsActionRunnable implements Runnable {
    public final int actionIndex;
    public final ContactsSelectionHelper helper;

    public ContactsActionRunnable(ContactsSelectionHelper helper, int i) {
        this.actionIndex = i;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The index chosen at construction selects which helper action runs
        switch (this.actionIndex) {
            case 0:
                ContactsSelectionHelper.submitSelectedContacts(this.helper);
                return;
            case 1:
                ContactsSelectionHelper.scrollListToTop(this.helper);
                return;
            case 2:
                ContactsSelectionHelper.showEmptyState(this.helper);
                return;
            // Every index other than 0, 1 and 2, negatives included, falls through to
            // setupViewsSafely.
            default:
                ContactsSelectionHelper.setupViewsSafely(this.helper);
                return;
        }
    }
}
