/*
 * Passes a Salesforce file's content type, encoded body, file name and document id to the
 * publisher fragment, holding it weakly so it is never kept alive.
 */
package com.salesforce.feedsdk.ui.fragments;

import java.lang.ref.WeakReference;

/**
 * Forwards Salesforce file attachments to the publisher fragment while it is still alive.
 */
public class SalesforceFileCallback {
    private final WeakReference<BasePublisherFragment> basePublisherFragmentWeakReference;

    public SalesforceFileCallback(final BasePublisherFragment basePublisherFragment) {
        this.basePublisherFragmentWeakReference = new WeakReference<>(basePublisherFragment);
    }

    public void attachSalesforceFile(String fileContentType, String encodedBodyData, String filename, String contentDocumentId) {
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        // Once the fragment has been collected, the attachment is silently dropped.
        if (basePublisherFragment != null) {
            basePublisherFragment.attachSalesforceFile(fileContentType, encodedBodyData, filename, contentDocumentId);
        }
    }
}
