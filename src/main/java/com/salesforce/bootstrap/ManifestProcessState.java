package com.salesforce.bootstrap;

/**
 * States of a bridge manifest check, named as the manifest workers write them into their
 * "manifest_state" output; jsStateCode is the value handed to the page's
 * window.mobile.bootstrapManagement.updateStatus().
 */
public enum ManifestProcessState {
    checking(0),
    error(1),
    noUpdate(2),
    downloading(3),
    progress(4),
    updateReady(5),
    obsolete(6);

    public final int jsStateCode;

    ManifestProcessState(int jsStateCode) {
        this.jsStateCode = jsStateCode;
    }
}
