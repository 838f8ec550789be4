package com.salesforce.chatterbox.lib.ui.detail;

/**
 * Posted on the app's event bus after a back press on the file detail screen, when the content
 * it showed has changed.
 */
public final class ComposerChangedFlags {
}
