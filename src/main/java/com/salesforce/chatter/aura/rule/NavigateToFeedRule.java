/*
 * Handles an Aura request to show a feed, choosing the target from the case-insensitive data.type
 * string. GROUPS and PEOPLE launch the entity page for subjectId. RECORD pushes a record feed
 * fragment onto the tab stack by posting an event on the injected EventBus. Any other type pushes
 * the FeedFacade's default feed fragment, first selecting the to-me feed when type is TO and
 * subjectId matches the current user. The injected fields must be set before call runs, and call
 * returns null unless it throws.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.feedsdk.FeedTypeOption;
import com.salesforce.chatter.navigation.EntityLaunchables;
import com.salesforce.chatter.navigation.LaunchableForEntityBuilder;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.FeedType;
import com.salesforce.feedsdk.SortOrder;
import com.salesforce.feedsdk.ui.fragments.FeedFragment;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.log.AppLogger;
import app.text2.SfId;
import app.text2.StringHelper;
import app.userauth.UserAccountData;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Uses the case-insensitive data.type value to open the matching feed
 */
public final class NavigateToFeedRule extends AuraCallable {

    @Inject EventBus       eventBus;
    @Inject FeedFacade     feedFacade;
    @Inject UserProvider userProvider;

    public NavigateToFeedRule(CordovaController controller,
                              Activity activity,
                              AuraResult auraResult) {
        super(controller, activity, auraResult);
    }

    @Override
    public final Object call() throws JSONException {

        // Validate inputs
        String type      = result.data.getString("type");
        String subjectId = result.data.getString("subjectId");

        // A blank type is only logged and the request is dropped, unlike a blank subjectId below,
        // which throws.
        if (StringHelper.isBlank(type)) {

            AppLogger.logWarning("type is null");
            return null;
        }

        if (activity == null) {

            AppLogger.logWarning("getActivity is null");
            return null;
        }

        // Build requested feed on type
        if ("GROUPS".equalsIgnoreCase(type) || "PEOPLE".equalsIgnoreCase(type)) {

            // Group and people pages need an entity id, so a blank subjectId ends the call with an
            // IllegalArgumentException instead of a silent return.
            if (StringHelper.isBlank(subjectId)) {

                AppLogger.logWarning("subjectID is null");

                throw new IllegalArgumentException("NavigateToFeedRule: subjectId cannot be null");
            }

            LaunchableForEntityBuilder builder = EntityLaunchables.builder();
            builder.setRecordId(subjectId);

            // subscribe with no callbacks starts the launch without observing its outcome.
            builder.build()
                .launchAsync(activity)
                .subscribe();

        } else if ("RECORD".equalsIgnoreCase(type)) {

            // The record feed is built for subjectId and sorted by last-modified time.
            FeedFragment fragment = FeedFragment.newInstance(FeedType.RECORD_FEED, SortOrder.LAST_MODIFIED, EntityId.newInstance(subjectId), null);

            eventBus.post(
            EventTabStackPushFragment.builderFor(fragment)
                .build());

        } else {

            UserAccountData currentUserAccount = userProvider.getCurrentUserAccount();

            // The to-me selection is stored only for a TO request about the signed-in user, with
            // SfId.equalsFifteen deciding the match. Otherwise the stored selection is left as it
            // was before the default feed fragment is pushed.
            if ("TO".equalsIgnoreCase(type) && currentUserAccount != null && SfId.equalsFifteen(subjectId, currentUserAccount.getUserId())) {
                FeedTypeOption.setSelectedFeedType(activity, FeedTypeOption.TO_ME, userProvider);
            }

            eventBus.post(
            EventTabStackPushFragment.builderFor(feedFacade.getFeedFragment())
                .build());
        }

        return null;
    }
}
