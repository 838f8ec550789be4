package com.salesforce.chatter.launchplan;

import androidx.annotation.NonNull;

import com.salesforce.chatter.fus.DeepLink;

import identity.AuthIdentifier;

/**
 * Callback for selecting the app to launch after a deep link is clicked.
 */
public interface DeepLinkUserSelectorCallback {

    /**
     * Select the first or only instance that contains this org
     * @param deepLink the deep link we're opening
     */
    void onSelectInstance(@NonNull DeepLink deepLink);

    /**
     * Select a user for the deep link
     * @param deepLink the deep link to open for the user
     */
    void onSelectUser(@NonNull DeepLink deepLink);

    /**
     * Select "New User" to add a new user
     */
    void onSelectNewUser();

    /**
     * Select to load the default behavior
     * @param deepLink the deep link to use
     */
    void onSelectUnknown(@NonNull DeepLink deepLink);

    /**
     * Select the new community in an instance
     * @param identifier the identifier of the community to select
     * @param deepLink the deep link to use for the community
     */
    void onSelectNewCommunity(@NonNull AuthIdentifier identifier, @NonNull DeepLink deepLink);

    /**
     * Select resolving incomplete deep link
     * @param deepLink the deep link we are resolving
     */
    void onSelectIncomplete(@NonNull DeepLink deepLink);

    /**
     * When the current user could not be found and a deep link is being launched
     * @param deepLink the deep link being launched for the invalid user
     */
    void onInvalidCurrentUser(@NonNull DeepLink deepLink);

    /**
     * Finishes the launch of the given deep link
     */
    void onComplete(@NonNull DeepLink deepLink);
}
