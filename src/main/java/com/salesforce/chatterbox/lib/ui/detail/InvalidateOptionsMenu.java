package com.salesforce.chatterbox.lib.ui.detail;

/**
 * Posted on the app's event bus when the file detail screen closes because its file can no
 * longer be found, so that screens showing the file can update their menus.
 */
public final class InvalidateOptionsMenu {
}
