/*
 * Intercepts a toast's JSON before it loads as a URL. An offline drafts component reached through
 * navigateToComponent is logged to analytics. An offline:draftRunnable component whose action is
 * not DELETE opens as a full-screen entity bridge fragment that fires force:runAction with the
 * whole data. Every other case, and a draft whose build throws JSONException, falls through to the
 * superclass's loadUrlFromJson.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.net.Uri;

import app.bridge.ToastCallable;

import app.log.AppLogger;

import app.compliance.EntityBridgeFragment;

import app.launch.Launchable;
import app.launch.LaunchableBuilderImpl;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.util.AnalyticsTracker;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public final class DraftRunnableNavigationRule extends ToastCallable {

    @Inject
    AuraNavigator auraSession;

    public DraftRunnableNavigationRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public final void loadUrlFromJson(JSONObject data) {
        JSONObject executionComponent = data.optJSONObject("executionComponent");
        JSONObject attributes = null;
        String componentName = null;
        // A missing executionComponent leaves attributes null, which skips both checks below and
        // goes straight to the superclass.
        if (executionComponent != null) {
            attributes = executionComponent.optJSONObject("attributes");
            componentName = executionComponent.optString("componentName");
        }

        if (attributes != null) {
            if ("offline:offlineDrafts".equals(attributes.optString("componentDef"))
                    && executionComponent.optString("descriptor").contains("force:navigateToComponent")) {
                AnalyticsTracker.INSTANCE.logViewedOfflineDrafts("Toast");
            }

            // Only an action of exactly DELETE makes a draftRunnable fall through to the
            // superclass.
            if ("offline:draftRunnable".equals(componentName) && !"DELETE".equals(attributes.optString("action"))) {
                // Runs the draft's action in a full screen bridge fragment on top of the current one.
                try {
                    // The whole data object is embedded as the action value and URI-encoded, so
                    // data {"x":1} is sent as the encoded form of {"action":{"x":1}}.
                    AuraPackage auraPackage = AuraPackage.builder()
                            .setComponentTarget("native:handleEvent")
                            .setEvent("force:runAction", Uri.encode(String.format("{\"action\":%s}", data)))
                            .build();
                    final EntityBridgeFragment.AuraTabFragmentBuilder fragmentBuilder = EntityBridgeFragment.Companion.newBuilder();
                    fragmentBuilder.setParentFragment(TabStack.getCurrentFragment());
                    fragmentBuilder.setAuraPackage(auraPackage);
                    fragmentBuilder.setActFullScreen(true);
                    final EntityBridgeFragment fragment = fragmentBuilder.build();
                    final LaunchableBuilderImpl launchableBuilder = Launchable.builderWithBackStack(fragment);
                    // The launch swaps fragments instead of stacking when the built fragment is
                    // flagged as a redirect.
                    launchableBuilder.swapFragment = fragment.isRedirect;

                    launchableBuilder.build().launchAsync(activity).subscribe();
                    // Returning here skips the superclass load, so the toast's URL is not also
                    // loaded once the fragment launches.
                    return;
                } catch (JSONException e) {
                    // Logging instead of rethrowing lets execution reach the superclass call, so
                    // the component still loads the normal way.
                    AppLogger.logErrorWithCause("Failed to get executable aura component. Component will load in background.", e);
                }
            }
        }

        super.loadUrlFromJson(data);
    }
}
