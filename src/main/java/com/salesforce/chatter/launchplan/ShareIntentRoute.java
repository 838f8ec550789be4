/*
 * Matches intents whose action is ACTION_SEND and forwards them to the main S1MainFragmentActivity
 * screen. The chatter activity is then finished.
 */
package com.salesforce.chatter.launchplan;

import android.content.Intent;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.activity.router.Route;
import com.salesforce.chatter.activity.router.RouteArgs;

import javax.inject.Inject;

public class ShareIntentRoute implements Route {

    @Inject
    Chatter chatter;

    @Inject
    public ShareIntentRoute() { }

    @Override
    public boolean matches(RouteArgs routeArgs)
    {
        Intent intent = routeArgs.getIntent();
        // A null intent or null action does not match. The comparison is exact, so other send
        // actions such as ACTION_SEND_MULTIPLE do not match.
        return intent != null && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SEND);
    }

    @Override
    public void onMatch(RouteArgs routeArgs)
    {
        Intent intent = new Intent(chatter, S1MainFragmentActivity.class);
        Intent shareIntent = routeArgs.getIntent();
        // The whole share intent is passed as the EXTRA_INTENT extra for the receiving screen to
        // read.
        intent.putExtra(Intent.EXTRA_INTENT, shareIntent);
        chatter.startActivity(intent);
        chatter.finish();
    }
}
