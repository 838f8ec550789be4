/*
 * Holds a reference object and a subject id for two uses, and each method casts the reference to a
 * different type. As a toast action, onClick treats it as the main activity and opens the
 * subject's page when a plugin can handle it. As an RxJava Action, run treats it as the deep-link
 * route and posts a request for the client's user to follow the subject. Which method may be
 * called depends on what was passed in.
 */
package com.salesforce.chatter.activity;

import app.launch.Launchable;
import app.launch.LaunchableBuilderImpl;
import app.nav.presentation.ScreenConfig;
import navigation.PageReference;
import text.StringUtils;

import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.salesforceremoteapi.MediaTypes;

import io.reactivex.functions.Action;

import okhttp3.RequestBody;

public final class UserFollowAction implements SFXToaster.SFXToastAction, Action {
    public final Object activityRef;
    public final CharSequence subjectId;

    public UserFollowAction(Object obj, CharSequence charSequence) {
        this.activityRef = obj;
        this.subjectId = charSequence;
    }

    @Override
    public void onClick() {
        int i = S1MainFragmentActivity.DEFAULT_VALUE;
        S1MainFragmentActivity s1MainFragmentActivity = (S1MainFragmentActivity) this.activityRef;
        // The subject id becomes a page reference, and the plugin center is asked first whether it
        // can handle it. If it cannot, or gives no destination, the click does nothing.
        PageReference pageReference = new PageReference((String) this.subjectId, null);
        if (s1MainFragmentActivity.pluginCenter.canHandle(pageReference)) {
            ScreenConfig destinationFragment = s1MainFragmentActivity.pluginCenter.destinationFragment(pageReference);
            if (destinationFragment != null) {
                LaunchableBuilderImpl builderForFragmentDefault = Launchable.builderForFragmentDefault(destinationFragment.getFragment());
                // swapFragment is set to false before building, and the launch is subscribed to
                // without waiting.
                builderForFragmentDefault.swapFragment = Boolean.FALSE;
                builderForFragmentDefault.build().launchAsync(s1MainFragmentActivity).subscribe();
            }
        }
    }

    @Override
    public void run() {
        MainActivityDeepLinkRoute mainActivityDeepLinkRoute = (MainActivityDeepLinkRoute) this.activityRef;
        ConnectRemoteClient peekSalesforceRemoteClient = mainActivityDeepLinkRoute.enhancedClientProvider.peekSalesforceRemoteClient();
        String charSequence2 = this.subjectId.toString();
        // The follower id comes from the current remote client's server config.
        String str = peekSalesforceRemoteClient.serverConfig.getUserId();
        // For subject abc and user u1, the body is { "subjectId": "abc" } and the path is
        // chatter/users/u1/following.
        String json = StringUtils.concat("{ \"subjectId\": \"", charSequence2, "\" }");
        String path = StringUtils.concat("chatter/users/", str, "/following");
        RequestBody create = RequestBody.create(MediaTypes.JSON, json);
        // Posts at the client's API version with the final flag true; the result of post is not
        // used here.
        peekSalesforceRemoteClient.post(peekSalesforceRemoteClient.apiVersion, path, create, true);
    }
}
