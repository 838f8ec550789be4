/*
 * Matches intents that the deep link parser recognises. On a match it writes analytics context
 * into static EventTagger fields: the link URL, its type, whether this was a cold start and
 * whether the offline app is selected. It then tracks one event and hands the intent to the
 * parser, along with the injected callback that carries the launch on. The tagging happens before
 * parse is called.
 */
package com.salesforce.chatter.launchplan;

import android.content.Intent;

import applabel.AppLabelProvider;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.activity.router.Route;
import com.salesforce.chatter.activity.router.RouteArgs;
import com.salesforce.chatter.fus.DeepLinkParser;
import com.salesforce.chatter.fus.EventAppForegrounded;
import com.salesforce.util.EventTagger;

import analytics2.AnalyticsTracker;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Deep link route that records the incoming link for analytics and hands it to the deep link parser.
 */
public class DeepLinkRoute2 implements Route {

    @Inject
    Chatter chatter;

    @Inject
    DeepLinkParser deepLinkParser;

    @Inject
    DeepLinkParserCallbackImpl deepLinkCallback;

    @Inject
    EventBus eventBus;

    @Inject
    public DeepLinkRoute2() { }

    @Override
    public boolean matches(RouteArgs routeArgs) {
        return deepLinkParser.isDeepLink(routeArgs.getIntent());
    }

    @Override
    public void onMatch(RouteArgs routeArgs) {
        // check event bus for cold start event
        EventAppForegrounded appForegrounded = (EventAppForegrounded) eventBus.getStickyEvent(EventAppForegrounded.class);
        // If no EventAppForegrounded sticky event has been posted, this counts as a warm start.
        // Only a posted event that reports a cold start gives true.
        Boolean isColdStart = appForegrounded != null && appForegrounded.isColdStart();

        // Analytics
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        Intent intent = routeArgs.getIntent();
        // Every branch below sets deepLinkType, so a type left from an earlier link never carries
        // over.
        if (intent != null) {
            EventTagger.deepLinkUrl = intent.getDataString();
            // The type comes first from the Type extra and otherwise from the data scheme. For
            // example, an https data URI gives url and the custom scheme checked below gives
            // customurl. With no extra and no data the type is cleared to null.
            String deepLinkType = intent.getStringExtra("Type");
            if (deepLinkType != null) {
                EventTagger.deepLinkType = deepLinkType;
            } else if (intent.getData() != null) {
                EventTagger.deepLinkType = "salesforce1".equalsIgnoreCase(intent.getData().getScheme()) ? "customurl" : "url";
            } else {
                EventTagger.deepLinkType = null;
            }
        } else {
            EventTagger.deepLinkType = null;
        }

        EventTagger.isColdStart = isColdStart;
        // The offline flag is set or cleared here for each link.
        if (AppLabelProvider.getPreferences().getBoolean("OFFLINE_APP_SELECTED", false)) {
            EventTagger.isOfflineApp = Boolean.TRUE;
        } else {
            EventTagger.isOfflineApp = Boolean.FALSE;
        }
        // The event is tracked only after all the tagger fields for this link are set.
        tracker.trackEvent("SwizzlingIntoApp", "performance", null);
        // The callback's onDeepLink and onInvalidDeepLink carry the launch on from the parse
        // result.
        deepLinkParser.parse(routeArgs.getIntent(), deepLinkCallback);
    }
}
