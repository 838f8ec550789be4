/*
 * Handles the parser's two outcomes for an incoming link. For a valid link it looks up the current
 * user account; with no account it reports an invalid user to the selector callback. Otherwise it
 * loads the launch plan, ignores load errors, and then runs a DeepLinkAction with the link and the
 * account. For an invalid link it loads the plan and then opens the main S1MainFragmentActivity
 * screen.
 */
package com.salesforce.chatter.launchplan;

import android.content.Intent;

import background.BackgroundSchedulers;

import app.launch.Launchable;

import io.reactivex.Scheduler;

import app.userauth.UserAccountData;
import app.userauth.UserProviderImpl;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.chatter.fus.DeepLinkParserCallback;

import javax.inject.Inject;

/**
 * Given a valid deep link, find the target user account and perform the given action.
 */
public class DeepLinkParserCallbackImpl implements DeepLinkParserCallback {

    @Inject AppLaunchPlan appSchedulers;

    @Inject Chatter chatter;

    @Inject DeepLinkLauncher2 userSelector;

    @Inject
    public DeepLinkParserCallbackImpl() { }

    @Override
    public void onDeepLink(DeepLink deepLink) {
        // The account is read once here and passed into the action, so it is fixed for this link.
        final UserAccountData initialAccount = new UserProviderImpl().getCurrentUserAccount(true);
        Scheduler scheduler = BackgroundSchedulers.DEFAULT;
        if (initialAccount == null) {
            userSelector.userSelectorCallback.onInvalidCurrentUser(deepLink);
        } else {
            io.reactivex.Completable initialData = userSelector.launchPlan.load()
                    .onErrorComplete(new MultiCallbackHandler(2));
            DeepLinkAction action = new DeepLinkAction(userSelector, deepLink, initialAccount);
            io.h_2.a_2 defaults = io.h_2.a;
            // doFinally runs the action once the load completes or is disposed. Errors were
            // already turned into completion, so the action runs even if loading failed. Because
            // doFinally comes before observeOn, the action runs on the thread that ends the load,
            // not necessarily on the background scheduler.
            initialData.doFinally(action).observeOn(scheduler).subscribe();
        }
    }

    @Override
    public void onInvalidDeepLink() {
        // andThen holds back the main-screen launch until the plan load ends. A load error is
        // turned into completion, so the launch still happens. This path does not finish the
        // activity.
        appSchedulers.load().onErrorComplete(new AuraRuleHandler(27)).andThen(Launchable.createIntentLaunchable(new Intent(chatter, S1MainFragmentActivity.class)).launchAsync(chatter)).subscribe();
    }
}
