/*
 * Describes a request to open a record or file and turns it into a LaunchableValue. newBuilder
 * gives a LaunchableForEntityBuilder with both flags preset. The caller fills in recordId and any
 * optional fields, then calls build. build injects its collaborators through the app component,
 * checks the required fields and copies them into a LaunchableForEntity. It then picks a
 * destination from the object name and the id prefix. On the record view path, an MruCacheUpdater
 * is attached to run after launch.
 */
package com.salesforce.chatter.navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.activity.MainActivityDeepLinkRoute;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.fus.UriComponent;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatterbox.lib.ui.detail.FileIntentHelper;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.AppEventTracker;

import app.branding3.BrandingHelper;
import app.compliance.EntityBridgeFragment;
import app.component.AppComponentHolder;
import app.launch.LaunchableBuilderImpl;
import app.launch.LaunchableValue;
import launch.Launchables;
import app.log.AppLogger;
import navigation.NavigationTarget;
import app.nav.presentation.ScreenConfig;
import app.text2.SfId;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Launchable {

    /**
     * Presets forceAuraForFile and replace to false so build's required-property check passes for
     * them; recordId has no default, so build throws IllegalStateException until setRecordId or
     * the field assigns it.
     */
    public static LaunchableForEntityBuilder newBuilder() {
        LaunchableForEntityBuilder builder = new LaunchableForEntityBuilder();
        builder.forceAuraForFile = Boolean.FALSE;
        builder.replace = Boolean.FALSE;
        return builder;
    }

    public abstract UriComponent getAction();

    public abstract JSONObject getData();

    public abstract boolean isForceAuraForFile();

    public abstract String getPostText();

    public abstract String getRecordId();

    public abstract String getRelatedList();

    public abstract boolean isReplace();

    public abstract String getSObjectName();

    public abstract String getTab();

    public abstract String getTarget();

    /**
     * build casts this to LaunchableForEntityBuilder, so calling build on any other subclass fails
     * with ClassCastException.
     */
    public static abstract class Builder {
        /**
         * These five stay null until the first step of build injects them through the app
         * component, so nothing may use them before build runs.
         */
        @Inject
        BrandingProvider brandingProvider;
        @Inject
        FeedFacade feedFacade;
        @Inject
        AuraNavigator auraHelper;
        @Inject
        PluginCenter pluginCenter;
        @Inject
        UserProvider userProvider;

        /**
         * Turns the builder into a LaunchableValue. The checks run in a fixed order and the first
         * match wins: ContentNote, then a file's id (file detail), then the 0D5 prefix (feed
         * detail), then the 0F9 prefix or the tab/related list and edit routes, then a plugin,
         * then the record view page.
         */
        public final LaunchableValue build() {
            AppComponentHolder.component().inject(this);
            LaunchableForEntityBuilder builder = (LaunchableForEntityBuilder) this;
            // Every missing required name is collected before throwing; with recordId and replace
            // both null the message reads "Missing required properties: recordId replace".
            String missing;
            if (builder.recordId == null) {
                missing = " recordId";
            } else {
                missing = "";
            }
            if (builder.forceAuraForFile == null) {
                missing += " forceAuraForFile";
            }
            if (builder.replace == null) {
                missing += " replace";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The branches below read this snapshot's fields. The builder itself is kept only to
            // hand to MruCacheUpdater, which needs its injected userProvider.
            LaunchableForEntity launchable = new LaunchableForEntity(builder.recordId, builder.sObjectName,
                    builder.postText, builder.forceAuraForFile,
                    builder.tab, builder.relatedList, builder.data, builder.action,
                    builder.target, builder.replace);
            String objectName = launchable.sObjectName;
            String id = launchable.recordId;
            boolean replace = launchable.replace;
            EntityBridgeFragment fragment;
            LaunchableBuilderImpl launchableBuilder;

            // The object name is tested before any id prefix, so a ContentNote opens the legacy
            // page whatever its id. Each fragment branch sets swapFragment to isRedirect or
            // replace: with both false the page is pushed, and with either one true it is swapped.
            if ("ContentNote".equals(objectName)) {
                fragment = this.auraHelper.createLegacyEventPage(id);
                launchableBuilder = Launchables.builderForFragment(fragment);
                if (!fragment.isRedirect && !replace) {
                    launchableBuilder.swapFragment = false;
                } else {
                    launchableBuilder.swapFragment = true;
                }

                return launchableBuilder.build();
            }

            // A file's id (SfId.isSupportedKeyPrefix: 069, 068, 00P) goes to the file detail
            // screen, or to the legacy page when forceAuraForFile is set. In either case the later
            // prefix checks are never reached.
            if (SfId.isSupportedKeyPrefix(id)) {
                // With forceAuraForFile set, a file opens the legacy page instead of the native
                // detail screen.
                if (launchable.forceAuraForFile) {
                    fragment = this.auraHelper.createLegacyEventPage(id);
                    launchableBuilder = Launchables.builderForFragment(fragment);
                    if (!fragment.isRedirect && !replace) {
                        launchableBuilder.swapFragment = false;
                    } else {
                        launchableBuilder.swapFragment = true;
                    }

                    return launchableBuilder.build();
                }
                ChatterApp app = AppComponentHolder.component().chatterApp();
                // The id is widened to its 18-character form before it goes into the detail
                // intent.
                String id18 = SfId.to18CharId(id);
                new FileIntentHelper();
                Intent intent = FileIntentHelper.createDetailIntent(app, id18, null, null,
                        "Chatter Link", "", false);
                // These four trackers are stopped before the file screen starts as a separate
                // Intent rather than as a fragment.
                AppEventTracker.mainFeedState.stop();
                AppEventTracker.auraState.stop();
                AppEventTracker.feedSummary.stop();
                AppEventTracker.taskListSummary.stop();
                BrandingHelper.populateBrandingForIntent(this.brandingProvider, intent);
                intent.putExtra("Target", "File");
                return Launchables.createIntentLaunchable(intent);
            }

            // Ids with the 0D5 prefix open the feed detail fragment, with the record id passed as
            // both of its first two arguments and the post text as the third.
            if (SfId.hasIdPrefix(id, "0D5")) {
                return Launchables.createLaunchable(
                        this.feedFacade.getFeedDetailFragment(id, id, launchable.postText), true);
            }

            // The 0F9 branch only adds slideDevName set to "detail" and does not return, so such
            // records still pass through the plugin check and the record view page. When data came
            // from the builder, that same JSONObject is changed in place.
            boolean isSlideRecord = SfId.hasIdPrefix(id, "0F9");
            JSONObject data = launchable.data;
            if (isSlideRecord) {
                if (data == null) {
                    data = new JSONObject();
                }

                try {
                    data.put("slideDevName", "detail");
                } catch (JSONException e) {
                    AppLogger.logErrorWithCause("Failed to add slideDevName parameter", e);
                }
            } else {
                // The relationship page needs both tab and relatedList; the tab's value is used
                // only in this null test. With a tab but no related list, control drops to the
                // edit check.
                if (launchable.tab != null) {
                    String relatedList = launchable.relatedList;
                    if (relatedList != null) {
                        fragment = this.auraHelper.createRecordRelationshipPage(id, relatedList);

                        launchableBuilder = Launchables.builderForFragment(fragment);
                        if (!fragment.isRedirect && !replace) {
                            launchableBuilder.swapFragment = false;
                        } else {
                            launchableBuilder.swapFragment = true;
                        }

                        return launchableBuilder.build();
                    }
                }

                UriComponent action = launchable.action;
                // The edit page is used only when action equals
                // MainActivityDeepLinkRoute.editComponent; the page is cast to
                // EntityBridgeFragment so its isRedirect flag can be read.
                if (action != null && action.equals(MainActivityDeepLinkRoute.editComponent)) {
                    fragment = (EntityBridgeFragment) this.auraHelper.createEditRecordPage(id);
                    launchableBuilder = Launchables.builderForFragment(fragment);
                    if (!fragment.isRedirect && !replace) {
                        launchableBuilder.swapFragment = false;
                    } else {
                        launchableBuilder.swapFragment = true;
                    }

                    return launchableBuilder.build();
                }
            }

            NavigationTarget navigationTarget = new NavigationTarget(id, objectName);

            if (this.pluginCenter.canHandle(navigationTarget)) {
                ScreenConfig screenConfig = this.pluginCenter.destinationFragment(navigationTarget);

                // A plugin that claims the target but returns no ScreenConfig falls through to the
                // record view page. For a plugin screen, swapFragment follows replace alone.
                if (screenConfig != null) {
                    launchableBuilder = Launchables.builderForFragmentDefault(screenConfig.getFragment());
                    launchableBuilder.swapFragment = replace;
                    return launchableBuilder.build();
                }
            }

            Fragment pageFragment = this.auraHelper.createRecordViewPageWithState(id, launchable.target, data);

            boolean shouldReplaceFragment = false;

            // A page that is not an EntityBridgeFragment counts as not redirecting, so only
            // replace can make it swap.
            if (pageFragment instanceof EntityBridgeFragment) {
                shouldReplaceFragment = ((EntityBridgeFragment) pageFragment).isRedirect;
            }
            launchableBuilder = Launchables.builderForFragment(pageFragment);
            if (shouldReplaceFragment || replace) {
                launchableBuilder.swapFragment = true;
            } else {
                launchableBuilder.swapFragment = false;
            }

            // The MRU cache is updated once the page has been launched.
            launchableBuilder.afterLaunch = new MruCacheUpdater(builder, launchable);
            return launchableBuilder.build();
        }

    }

}
