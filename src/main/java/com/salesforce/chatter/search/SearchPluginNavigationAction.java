/*
 * Opens a plugin search screen for a query. It asks the fragment's PluginCenter for the
 * destination of a fixed plugin URI and posts a tab-stack push of that fragment on the event bus.
 * SearchFragment runs it on an IO thread when isEinsteinSearchEnabled is true and the network is
 * up.
 */
package com.salesforce.chatter.search;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.salesforce.android.tabstack.EventTabStackPushFragment;

import io.reactivex.functions.Action;

import navigation.NavigationRequest;

import app.nav.presentation.ScreenConfig;

public final class SearchPluginNavigationAction implements Action {
    public final SearchFragment fragment;
    public final String query;
    public final String searchObject;

    public SearchPluginNavigationAction( final SearchFragment fragment, final String query, final String searchObject ) {
        this.fragment = fragment;
        this.query = query;
        this.searchObject = searchObject;
    }

    @Override public final void run() {
        final Uri pluginUri = Uri.parse( "s1://search/plugin" );

        final NavigationRequest searchRequest = new NavigationRequest( pluginUri );
        // If no plugin can handle the URI, or no screen config comes back, nothing is posted and
        // the search ends here.
        if ( fragment.pluginCenter.canHandle( searchRequest ) ) {
            final ScreenConfig screenConfig = fragment.pluginCenter.destinationFragment( searchRequest );
            if ( screenConfig != null ) {
                final Fragment pluginFragment = screenConfig.getFragment();
                // Keeps the plugin's own arguments and adds the query and search object
                final Bundle args;
                if ( pluginFragment.getArguments() == null ) {
                    args = new Bundle();
                }
                else {
                    args = pluginFragment.getArguments();
                }
                // Existing arguments are kept and only these two keys are overwritten.
                // searchObject may be null when SearchFragment has no arguments.
                args.putString( "ARGS_QUERY", query );
                args.putString( "search_object", searchObject);
                pluginFragment.setArguments( args );
                // The plugin fragment is posted as a push onto the tab stack.
                fragment.eventBus.post( EventTabStackPushFragment.builderFor( pluginFragment ).build() );
            }
        }
    }
}
