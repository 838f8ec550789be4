package com.salesforce.chatter.providers.interfaces;

import com.salesforce.chatterbox.lib.ChatterBoxAppProvider;

/**
 * The app's side of the files library: what the library asks of its host app, provided by the
 * app for the app's own classes.
 */
public interface EnhancedChatterBoxAppProvider extends ChatterBoxAppProvider {
}
