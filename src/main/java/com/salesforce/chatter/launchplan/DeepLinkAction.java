/*
 * Decides which stored account and community a deep link should open under, by comparing the
 * link's user, org and community ids with those of the current account. Each run ends in exactly
 * one of the launcher's selector callbacks. run() first fills a missing community in a working
 * copy of the link. It then either checks the community when user and org match, or looks up
 * another account by ids or by the link's instance URL. Rewritten links go only to the callbacks;
 * the final deepLink field keeps the link it was built with.
 */
package com.salesforce.chatter.launchplan;

import android.net.Uri;

import app.userauth.UserAccountData;
import app.component.AppComponentHolder;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.util.AccountResolver;
import identity.AuthIdentifier;
import identity.Identifier;

import io.reactivex.functions.Action;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This class is for resolving which user we should login as, given the current active account,
 * and the deep link values in the current deep link.
 */
public final class DeepLinkAction implements Action {
    /**
     * Supplies both the selector callbacks that receive the outcome and the app used for the
     * account lookup by ids.
     */
    public final DeepLinkLauncher2 launcher;
    public final DeepLink deepLink;
    public final UserAccountData currentAccount;

    public DeepLinkAction(DeepLinkLauncher2 launcher, DeepLink deepLink, UserAccountData currentAccount) {
        this.launcher = launcher;
        this.deepLink = deepLink;
        this.currentAccount = currentAccount;
    }

    @Override
    public final void run() {
        // Works on a local reference so the builder rewrites below replace only this copy and
        // leave the field untouched.
        DeepLink deepLink = this.deepLink;

        final Identifier savedSfUserId = AuthIdentifier.of(currentAccount.getUserId());
        final Identifier savedSfOrgId = AuthIdentifier.of(currentAccount.getOrgId());
        final Identifier savedSfCommunityId = AuthIdentifier.ofOrNull(currentAccount.getCommunityId());
        // When the account has no community, the saved id falls back to the same fixed id used
        // below for links, so two missing communities compare as equal.
        final Identifier activeSfCommunityId = savedSfCommunityId != null
                                             ? savedSfCommunityId
                                             : AuthIdentifier.of("000000000000000");

        final Identifier urlSfUserId;
        final Identifier urlSfOrgId;
        AuthIdentifier urlSfCommunityId;
        boolean communityNotFound = false;

        // A link without a community gets the current account's community, or the fixed fallback
        // id. communityNotFound remembers that the original link had none, which later selects
        // onSelectUnknown.
        if (deepLink.getCommunity() == null) {
            communityNotFound = true;
            final String defaultCommunity = currentAccount.getCommunityId() != null
                                          ? currentAccount.getCommunityId()
                                          : "000000000000000";
            urlSfCommunityId = AuthIdentifier.of(defaultCommunity);
            deepLink = deepLink.toBuilder()
                               .setCommunity(urlSfCommunityId)
                               .build();
        } else {
            urlSfCommunityId = deepLink.getCommunity();
        }

        urlSfUserId = deepLink.getUser();
        urlSfOrgId = deepLink.getOrg();

        final boolean savedUser = savedSfUserId.equals(urlSfUserId);
        final boolean savedOrg = savedSfOrgId.equals(urlSfOrgId);

        // Example: the current account has user U, org O and no community, and the link names U, O
        // and community C. activeSfCommunityId is then the fallback, which differs from C, so
        // onSelectNewCommunity runs unless offline use is allowed; in that case onComplete runs.
        if (savedUser && savedOrg) {
            final boolean isOfflineAllowed =
                AppComponentHolder.component().featureManager().isOfflineAllowed();
            // let's see if there is a currently-loaded community ..
            if (!activeSfCommunityId.equals(urlSfCommunityId)
                    && urlSfCommunityId != null
                    && !isOfflineAllowed) {
                launcher.userSelectorCallback.onSelectNewCommunity(urlSfCommunityId, deepLink);
            } else {
                launcher.userSelectorCallback.onComplete(deepLink);
            }
        } else {
            // User or org differ from the current account, so the link's ids are looked up among
            // the stored accounts first.
            UserAccountData account = AccountResolver.findAccount(launcher.chatterApp, deepLink.getUser(),
                                                                  deepLink.getOrg());
            if (account == null) {
                // Falls back to the instance URL carried in the link's values; when none is
                // captured siteUrl stays null and the URI match is skipped.
                AtomicReference<Uri> urlHolder = new AtomicReference<>();
                deepLink.handleValues(new UrlCapturingHandler(urlHolder));
                Uri siteUrl = urlHolder.get();
                if (siteUrl != null) {
                    account = DeepLinkLauncher2.findAccountForUri(siteUrl);
                    if (account == null) {
                        // A URL that matches no stored account leaves the instance unknown, so the
                        // user is asked to pick one and nothing else in run() executes.
                        launcher.userSelectorCallback.onSelectInstance(deepLink);
                        return;
                    }
                }
            }
            if (account != null && account.equals(currentAccount)) {
                launcher.userSelectorCallback.onComplete(deepLink);
            } else if (account != null) {
                String currentCommunityId = account.getCommunityId() != null
                                          ? account.getCommunityId()
                                          : "000000000000000";
                // Another stored account matched, so the link is rewritten to that account's org,
                // user and community (the fallback id when it has none) before the user is offered
                // the switch.
                deepLink = deepLink.toBuilder()
                    .setOrg(AuthIdentifier.of(account.getOrgId()))
                    .setUser(AuthIdentifier.of(account.getUserId()))
                    .setCommunity(AuthIdentifier.of(currentCommunityId))
                    .build();

                launcher.userSelectorCallback.onSelectUser(deepLink);
            } else if (deepLink.getUser() == null && deepLink.getOrg() == null && communityNotFound) {
                // The link names no user, no org and no community
                launcher.userSelectorCallback.onSelectUnknown(deepLink);
            } else {
                // Reached when no account was found but the link named a user or an org, or
                // originally carried a community.
                launcher.userSelectorCallback.onSelectIncomplete(deepLink);
            }
        }
    }
}
