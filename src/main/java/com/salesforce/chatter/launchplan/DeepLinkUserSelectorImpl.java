/*
 * Carries out the choice made for an incoming deep link. Instance, unknown and completed choices
 * go through launchLink, which clears any offline-app selection and opens the main screen with the
 * link. User and new-user choices restart through UserLauncher, and a new community relaunches for
 * that community. An incomplete link posts a sticky switcher-dialog event and brings the main
 * screen forward, and an invalid user gets a toast. Several paths finish the chatter activity
 * directly.
 */
package com.salesforce.chatter.launchplan;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import applabel.AppLabelProvider;

import app.configurable.VelveVexLauncher;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.chatter.fus.DeepLinkLauncher;
import com.salesforce.chatter.fus.EventLaunchCommunitySwitcherDialog;
import com.salesforce.chatter.fus.UserLauncher;
import com.salesforce.util.NetworkUtils;

import identity.AuthIdentifier;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Select the user action when the deep link is launched
 */
public class DeepLinkUserSelectorImpl implements DeepLinkUserSelectorCallback {

    @Inject ChatterApp app;

    @Inject Chatter chatter;

    @Inject DeepLinkLauncher deepLinkLauncher;

    @Inject UserLauncher userLauncher;

    @Inject EventBus eventBus;

    @Inject
    public DeepLinkUserSelectorImpl() { }

    /**
     * If the offline app was selected, the selection is cleared and the default app id is restored
     * from the DEFAULT_APP_ID preference, which is null if absent. The activity is finished before
     * the launcher is called with it as context.
     */
    public void launchLink(DeepLink deepLink) {
        if (AppLabelProvider.getPreferences().getBoolean("OFFLINE_APP_SELECTED", false)) {
            AppLabelProvider.setOfflineAppSelected(false);
            AppLabelProvider.setDefaultAppId(AppLabelProvider.getPreferences().getString("DEFAULT_APP_ID", null));
        }
        chatter.finish();
        deepLinkLauncher.launch(chatter, S1MainFragmentActivity.class, deepLink);
    }

    @Override
    public void onSelectInstance(@NonNull final DeepLink deepLink) {
        launchLink(deepLink);
    }

    @Override
    public void onSelectUser(@NonNull DeepLink deepLink) {
        // The chatter activity is passed both as the activity to finish and as the one to start
        // intents from.
        userLauncher.restartWithDeepLink(deepLink).setActivityToFinish(chatter).setActivityToStartIntentsFrom(chatter).launch();
    }

    @Override
    public void onSelectNewUser() {
        // This is the same chain as onSelectUser, but it restarts for a new user and carries no
        // link.
        userLauncher.restartWithNewUser().setActivityToFinish(chatter).setActivityToStartIntentsFrom(chatter).launch();
    }

    @Override
    public void onSelectUnknown(@NonNull DeepLink deepLink) {
        launchLink(deepLink);
    }

    @Override
    public void onSelectNewCommunity(@NonNull AuthIdentifier identifier, @NonNull DeepLink deepLink) {
        // The identifier's string form selects the community. This method does not call finish on
        // the activity itself.
        userLauncher.withCommunity(chatter, identifier.toString()).setDeepLink(deepLink).setRelaunch().launch();
    }

    @Override
    public void onSelectIncomplete(@NonNull DeepLink deepLink) {
        // The event is posted sticky, so a subscriber that registers later still receives it.
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing main-screen instance in the task
        // forward instead of creating a new one.
        eventBus.postSticky(new EventLaunchCommunitySwitcherDialog(deepLink));
        Intent homeIntent = new Intent(chatter, S1MainFragmentActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        chatter.startActivity(homeIntent);
        chatter.finish();
    }

    @Override
    public void onInvalidCurrentUser(@NonNull DeepLink deepLink) {
        // The message is formatted with the app name from resources. The deep link itself is not
        // used here.
        String error = app.getString(R.string.invalid_user_for_deep_link, app.getString(R.string.appName));
        NetworkUtils.showToast(app, error, Toast.LENGTH_SHORT, false);
        chatter.finish();
    }

    @Override
    public void onComplete(@NonNull DeepLink deepLink) {
        // Because of short-circuiting, startOfflineApp is called only when the link reports a user
        // switch. If the offline app then starts, the activity just finishes. In every other case
        // the link launches through launchLink.
        if (deepLink.getUserSwitched() &&
                new VelveVexLauncher().startOfflineApp(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, chatter, true)) {
            chatter.finish();
        } else {
            launchLink(deepLink);
        }
    }
}
