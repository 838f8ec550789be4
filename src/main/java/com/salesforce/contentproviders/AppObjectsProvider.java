/*
 * Exposes org and user state: whether org settings are loaded, the current account and community
 * id, account- or community-scoped SharedPreferences, and org feature flags. Providers here reach
 * it through DelegatingAppObjectsProvider.INSTANCE.
 */
package com.salesforce.contentproviders;

import android.content.Context;
import android.content.SharedPreferences;

import app.userauth.UserAccountData;

public interface AppObjectsProvider {
   boolean areOrgSettingsLoaded();

   UserAccountData getUserAccount();

   String getCommunityId();

   SharedPreferences getCommunitySharedPreferences(Context context, String prefsName, UserAccountData account, String communityId);

   SharedPreferences getUserSharedPreferences(Context context, String prefsName, UserAccountData account);

   String getOrgName();

   String getCbAppName();

   String getFile();

   String getPeople();

   boolean isChatterEnabledForOrg();

   boolean isStoreDataOnDeviceEnabled();
}
