package com.salesforce.chatterbox.lib.ui.detail;

/**
 * Posted when the stage center (the main content area) has to show its loading state again;
 * reload asks for its content to be loaded anew.
 */
public final class StageCenterNavigationLoaderEvent {
    public final boolean reload;

    public StageCenterNavigationLoaderEvent(boolean reload) {
        this.reload = reload;
    }
}
