/*
 * Matches any intent the injected resolver can turn into a launchable target. It launches that
 * target asynchronously from the chatter activity, then finishes the activity.
 */
package com.salesforce.chatter.launchplan;

import app.launch.Launchable;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.router.Route;
import com.salesforce.chatter.activity.router.RouteArgs;
import com.salesforce.util.NetworkUtils;

import javax.inject.Inject;

/**
 * Route that launches whatever the incoming intent resolves to.
 */
public class InAppLinkRoute implements Route {

    @Inject
    Chatter chatter;

    @Inject LaunchIntentResolver.Creator linkResolverFactory;

    @Inject
    public InAppLinkRoute() { }

    @Override
    public boolean matches(RouteArgs routeArgs) {
        // Each call uses a new resolver. onMatch does not reuse this result, so it resolves again
        // and checks for null itself.
        return linkResolverFactory.create(routeArgs.getIntent()).resolveIntent() != null;
    }

    @Override
    public void onMatch(RouteArgs routeArgs) {
        Launchable targetIntent = linkResolverFactory.create(routeArgs.getIntent()).resolveIntent();
        if (targetIntent != null) {
            targetIntent.launchAsync(chatter).subscribe();
        } else {
            // If that second resolution finds nothing, a short toast with the no_intent_for_uri
            // text is shown instead. The finish below runs on both paths.
            NetworkUtils.showToast(chatter, chatter.getResources().getString(R.string.no_intent_for_uri), android.widget.Toast.LENGTH_SHORT, false);
        }
        chatter.finish();
    }
}
